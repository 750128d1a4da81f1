/*
 * Lets the user edit the line and fill colors of the highlight as three 0–255 components each. The
 * layout method builds six text boxes filled from ExampleMod.ClientConfig, plus save and close
 * buttons. The save buttons parse their row and write it back through setHighlightColor or
 * setFillColor. The render method draws labels at offsets that repeat the layout's, so moving a
 * row means changing both places. The mouse, character and key handlers offer each event to the
 * boxes before the default screen handling.
 */
package com.example.examplemod;

import com.mojang.blaze3d.vertex.PoseStack;

import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.Screen;
import net.minecraft.network.chat.Component;

public final class ColorSettingsScreen extends Screen {
    /**
     * The panel is centered by subtracting its size and halving: for example, f_96543_ = 480 gives
     * left = (480 - 380) / 2 = 50.
     */
    private static final int PANEL_WIDTH = 380;
    private static final int PANEL_HEIGHT = 190;

    private EditBox lineRedBox;
    private EditBox lineGreenBox;
    private EditBox lineBlueBox;
    private EditBox fillRedBox;
    private EditBox fillGreenBox;
    private EditBox fillBlueBox;

    public ColorSettingsScreen() {
        super(Component.m_237113_("Chest ESP Color Settings"));
    }

    /**
     * Every widget is rebuilt with the stored config values, so typing that was never saved is
     * lost whenever this runs again.
     */
    @Override
    protected void m_7856_() {
        int left = (this.f_96543_ - PANEL_WIDTH) / 2;
        int top = (this.f_96544_ - PANEL_HEIGHT) / 2;

        // The line and fill rows sit 36 pixels apart, and the same 58 and 94 offsets appear again
        // in the render method.
        int lineY = top + 58;
        int fillY = top + 94;

        // The R, G and B columns are 56 pixels apart, and the save buttons sit to the right of the
        // last column.
        int colR = left + 74;
        int colG = left + 130;
        int colB = left + 186;
        int buttonX = left + 272;

        this.lineRedBox = createColorBox(colR, lineY, ExampleMod.ClientConfig.highlightRed());
        this.lineGreenBox = createColorBox(colG, lineY, ExampleMod.ClientConfig.highlightGreen());
        this.lineBlueBox = createColorBox(colB, lineY, ExampleMod.ClientConfig.highlightBlue());

        this.fillRedBox = createColorBox(colR, fillY, ExampleMod.ClientConfig.fillRed());
        this.fillGreenBox = createColorBox(colG, fillY, ExampleMod.ClientConfig.fillGreen());
        this.fillBlueBox = createColorBox(colB, fillY, ExampleMod.ClientConfig.fillBlue());

        // Each component falls back to its stored value when its box doesn't parse, so one bad
        // field leaves that component unchanged while the others are saved.
        this.m_142416_(new Button(buttonX, lineY, 98, 18, Component.m_237113_("Save Line"), button -> {
            ExampleMod.ClientConfig.setHighlightColor(
                    parseColor(this.lineRedBox, ExampleMod.ClientConfig.highlightRed()),
                    parseColor(this.lineGreenBox, ExampleMod.ClientConfig.highlightGreen()),
                    parseColor(this.lineBlueBox, ExampleMod.ClientConfig.highlightBlue()));
        }));

        this.m_142416_(new Button(buttonX, fillY, 98, 18, Component.m_237113_("Save Fill"), button -> {
            ExampleMod.ClientConfig.setFillColor(
                    parseColor(this.fillRedBox, ExampleMod.ClientConfig.fillRed()),
                    parseColor(this.fillGreenBox, ExampleMod.ClientConfig.fillGreen()),
                    parseColor(this.fillBlueBox, ExampleMod.ClientConfig.fillBlue()));
        }));

        this.m_142416_(new Button(left + PANEL_WIDTH / 2 - 50, top + PANEL_HEIGHT - 26, 100, 20,
                Component.m_237113_("Close"), button -> this.f_96541_.m_91152_(null)));

        this.m_94718_(this.lineRedBox);
    }

    @Override
    public void m_6305_(PoseStack poseStack, int mouseX, int mouseY, float partialTick) {
        // m_7333_ runs before super so that the widgets and the labels below are drawn after it.
        this.m_7333_(poseStack);
        super.m_6305_(poseStack, mouseX, mouseY, partialTick);

        int left = (this.f_96543_ - PANEL_WIDTH) / 2;
        int top = (this.f_96544_ - PANEL_HEIGHT) / 2;
        int lineY = top + 58;
        int fillY = top + 94;

        m_93215_(poseStack, this.f_96547_, this.f_96539_, this.f_96543_ / 2, top + 10, 0xFFFFFF);
        // Each letter is shifted a few pixels into its column (88 vs 74, 142 vs 130, 200 vs 186)
        // so it sits above its box.
        m_93236_(poseStack, this.f_96547_, "R", left + 88, top + 44, 0xFF6666);
        m_93236_(poseStack, this.f_96547_, "G", left + 142, top + 44, 0x70FF70);
        m_93236_(poseStack, this.f_96547_, "B", left + 200, top + 44, 0x7080FF);

        m_93236_(poseStack, this.f_96547_, "Line", left + 18, lineY + 5, 0xC0C0C0);
        m_93236_(poseStack, this.f_96547_, "Fill", left + 22, fillY + 5, 0xC0C0C0);
    }

    @Override
    public boolean m_6375_(double mouseX, double mouseY, int button) {
        // The boxes are tried in a fixed order, and the first one that takes the click wins. The
        // null checks cover events that arrive before the layout method has set the fields.
        if (this.lineRedBox != null && this.lineRedBox.m_6375_(mouseX, mouseY, button)) {
            return true;
        }
        if (this.lineGreenBox != null && this.lineGreenBox.m_6375_(mouseX, mouseY, button)) {
            return true;
        }
        if (this.lineBlueBox != null && this.lineBlueBox.m_6375_(mouseX, mouseY, button)) {
            return true;
        }
        if (this.fillRedBox != null && this.fillRedBox.m_6375_(mouseX, mouseY, button)) {
            return true;
        }
        if (this.fillGreenBox != null && this.fillGreenBox.m_6375_(mouseX, mouseY, button)) {
            return true;
        }
        if (this.fillBlueBox != null && this.fillBlueBox.m_6375_(mouseX, mouseY, button)) {
            return true;
        }
        return super.m_6375_(mouseX, mouseY, button);
    }

    @Override
    public boolean m_5534_(char codePoint, int modifiers) {
        // Same order as the mouse handler: the first box that takes the character stops the event
        // before the default handling.
        if (this.lineRedBox != null && this.lineRedBox.m_5534_(codePoint, modifiers)) {
            return true;
        }
        if (this.lineGreenBox != null && this.lineGreenBox.m_5534_(codePoint, modifiers)) {
            return true;
        }
        if (this.lineBlueBox != null && this.lineBlueBox.m_5534_(codePoint, modifiers)) {
            return true;
        }
        if (this.fillRedBox != null && this.fillRedBox.m_5534_(codePoint, modifiers)) {
            return true;
        }
        if (this.fillGreenBox != null && this.fillGreenBox.m_5534_(codePoint, modifiers)) {
            return true;
        }
        if (this.fillBlueBox != null && this.fillBlueBox.m_5534_(codePoint, modifiers)) {
            return true;
        }
        return super.m_5534_(codePoint, modifiers);
    }

    @Override
    public boolean m_7933_(int keyCode, int scanCode, int modifiers) {
        // Keys go through the same first-taker order, so a focused box gets them before the
        // screen's own key handling.
        if (this.lineRedBox != null && this.lineRedBox.m_7933_(keyCode, scanCode, modifiers)) {
            return true;
        }
        if (this.lineGreenBox != null && this.lineGreenBox.m_7933_(keyCode, scanCode, modifiers)) {
            return true;
        }
        if (this.lineBlueBox != null && this.lineBlueBox.m_7933_(keyCode, scanCode, modifiers)) {
            return true;
        }
        if (this.fillRedBox != null && this.fillRedBox.m_7933_(keyCode, scanCode, modifiers)) {
            return true;
        }
        if (this.fillGreenBox != null && this.fillGreenBox.m_7933_(keyCode, scanCode, modifiers)) {
            return true;
        }
        if (this.fillBlueBox != null && this.fillBlueBox.m_7933_(keyCode, scanCode, modifiers)) {
            return true;
        }
        return super.m_7933_(keyCode, scanCode, modifiers);
    }

    private EditBox createColorBox(int x, int y, int value) {
        // Each box is 44 by 18 pixels, starts with the config value as its text and is added
        // through m_142416_ like the buttons.
        EditBox box = new EditBox(this.f_96547_, x, y, 44, 18, Component.m_237119_());
        box.m_94199_(3);
        box.m_94144_(String.valueOf(value));
        this.m_142416_(box);
        return box;
    }

    /**
     * The text is trimmed and parsed, then negatives become 0 and values over 255 become 255: "-5"
     * gives 0 and "300" gives 255. Text such as "abc", or an empty box, returns the fallback.
     */
    private static int parseColor(EditBox box, int fallback) {
        try {
            int value = Integer.parseInt(box.m_94155_().trim());
            if (value < 0) {
                return 0;
            }
            return Math.min(value, 255);
        } catch (NumberFormatException ignored) {
            return fallback;
        }
    }
}
