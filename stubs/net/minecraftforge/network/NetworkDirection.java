package net.minecraftforge.network;

// Stand-in for Forge's NetworkDirection: which way a message goes.
public enum NetworkDirection { PLAY_TO_SERVER, PLAY_TO_CLIENT }
