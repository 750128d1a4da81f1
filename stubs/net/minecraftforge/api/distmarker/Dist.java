package net.minecraftforge.api.distmarker;

// Stand-in for Forge's Dist: the client side.
public enum Dist { CLIENT }
