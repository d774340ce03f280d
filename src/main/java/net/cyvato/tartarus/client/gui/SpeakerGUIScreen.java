/*
 * Client-side screen for the speaker menu, with one text box and a Save button. m_7856_ builds the
 * box, stores it in the menu's shared guistate map and adds it alongside the button. The render,
 * key and tick methods all use that box, so they depend on m_7856_ having run first. The label
 * pass reads the "text" entry from the persistent data of the block entity at the menu's
 * coordinates. Pressing Save sends a button message with id 0 and the coordinates to the server
 * and runs the same action locally.
 */
package net.cyvato.tartarus.client.gui;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.PoseStack;

import java.util.HashMap;

import net.cyvato.tartarus.TartarusMod;
import net.cyvato.tartarus.network.SpeakerGUIButtonMessage;
import net.cyvato.tartarus.world.inventory.SpeakerGUIMenu;
import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.components.Button;
import net.minecraft.client.gui.components.EditBox;
import net.minecraft.client.gui.screens.inventory.AbstractContainerScreen;
import net.minecraft.core.BlockPos;
import net.minecraft.network.chat.Component;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.entity.player.Inventory;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntity;

public class SpeakerGUIScreen
        extends
            AbstractContainerScreen<SpeakerGUIMenu> {

    private final static HashMap<String, Object> guistate = SpeakerGUIMenu.guistate;
    private final Level world;
    private final int x, y, z;
    private final Player entity;
    /**
     * Stays null until m_7856_ assigns it, and m_6305_, m_7933_ and m_181908_ dereference it
     * without a check.
     */
    EditBox SpeakerText;

    public SpeakerGUIScreen(SpeakerGUIMenu container, Inventory inventory, Component text) {
        super(container, inventory, text);
        this.world = container.world;
        this.x = container.x;
        this.y = container.y;
        this.z = container.z;
        this.entity = container.entity;
        this.f_97726_ = 176;
        this.f_97727_ = 166;
    }

    @Override
    public void m_6305_(PoseStack ms, int mouseX, int mouseY, float partialTicks) {
        this.m_7333_(ms);
        super.m_6305_(ms, mouseX, mouseY, partialTicks);
        this.m_7025_(ms, mouseX, mouseY);
        // The box is drawn after m_7025_, so it paints over anything that pass drew in the same
        // area.
        SpeakerText.m_6305_(ms, mouseX, mouseY, partialTicks);
    }

    @Override
    protected void m_7286_(PoseStack ms, float partialTicks, int gx, int gy) {
        RenderSystem.m_157429_(1F, 1F, 1F, 1F);
        RenderSystem.m_69478_();
        RenderSystem.m_69453_();
        RenderSystem.m_157456_(0,
                new ResourceLocation("tartarus:textures/screens/polished_speaker_gui.png"));
        // The region is 180 tall rather than 166 and starts 14 above f_97736_, so the picture
        // reaches 14 pixels above the top edge of the menu area.
        this.m_93133_(ms, this.f_97735_, this.f_97736_ - 14, 0, 0, 176, 180, 176, 180);

        RenderSystem.m_69461_();
    }

    @Override
    public boolean m_7933_(int key, int b, int c) {
        // Key code 256 is checked before the box, so it is handled here even while typing.
        if (key == 256) {
            this.f_96541_.f_91074_.m_6915_();
            return true;
        }
        // While m_93696_ is true every other key goes to the box, and the box's result is returned
        // without falling back to the superclass.
        if (SpeakerText.m_93696_())
            return SpeakerText.m_7933_(key, b, c);
        return super.m_7933_(key, b, c);
    }

    @Override
    public void m_181908_() {
        super.m_181908_();
        SpeakerText.m_94120_();
    }

    @Override
    protected void m_7027_(PoseStack poseStack, int mouseX, int mouseY) {
        // The anonymous helper returns the string stored under the given tag, or "" when m_7702_
        // finds no block entity at the position. The message line therefore goes blank instead of
        // failing.
        this.f_96547_.m_92883_(poseStack, "" + new Object() {
            public String getValue(BlockPos pos, String tag) {
                BlockEntity blockEntity = world.m_7702_(pos);
                if (blockEntity != null)
                    return blockEntity.getPersistentData().m_128461_(tag);
                return "";
            }
        }.getValue(new BlockPos(x, y, z), "text"), 3, 16, -1);
        this.f_96547_.m_92883_(poseStack, "Current Message:", 3, 8, -1);
    }

    @Override
    public void m_7379_() {
        super.m_7379_();
        Minecraft.m_91087_().f_91068_.m_90926_(false);
    }

    @Override
    public void m_7856_() {
        super.m_7856_();
        this.f_96541_.f_91068_.m_90926_(true);
        // A new box is created on every m_7856_ call, placed relative to f_97735_ and f_97736_.
        SpeakerText = new EditBox(this.f_96547_, this.f_97735_ + 24, this.f_97736_ + 35, 120,
                20, Component.m_237113_("Enter your text here.")) {
            {
                // The prompt is set once at construction, while the box is still empty.
                m_94167_("Enter your text here.");
            }

            @Override
            public void m_94164_(String text) {
                super.m_94164_(text);
                // Restores the prompt whenever the content becomes empty and clears it with null
                // otherwise. The same check follows m_94192_ below.
                if (m_94155_().isEmpty()) {
                    m_94167_("Enter your text here.");
                } else {
                    m_94167_(null);
                }
            }

            @Override
            public void m_94192_(int pos) {
                super.m_94192_(pos);
                if (m_94155_().isEmpty()) {
                    m_94167_("Enter your text here.");
                } else {
                    m_94167_(null);
                }
            }
        };
        // The fixed key means each new box replaces the one stored before it in the shared map.
        guistate.put("text:SpeakerText", SpeakerText);
        SpeakerText.m_94199_(32767);
        this.m_7787_(SpeakerText);
        this.m_142416_(new Button(this.f_97735_ + 62, this.f_97736_ + 62, 46, 20,
                Component.m_237113_("Save"), e -> {
                    TartarusMod.PACKET_HANDLER.sendToServer(
                            new SpeakerGUIButtonMessage(0, x, y, z));
                    SpeakerGUIButtonMessage.handleButtonAction(entity, 0, x, y, z);
                }));
    }
}
