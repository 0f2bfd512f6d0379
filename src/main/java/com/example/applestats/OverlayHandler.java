/*
 * Loads the mod's configuration once at client setup and draws its HUD on top of every rendered
 * frame. At setup, the tooltip config, config registration, settings and redstone rules are loaded
 * in that order, as queued main-thread work. At the END phase of each render tick, a fresh
 * GuiGraphics gets its own orthographic projection and the current ApplestatSettings are read.
 * Each enabled section from HudDataProvider and AnimalDataProvider is then drawn at its configured
 * position or its default, and finally flushed. Nothing is drawn while there is no player, the GUI
 * is hidden or the debug screen is open.
 */
package com.example.applestats;

import com.mojang.blaze3d.systems.RenderSystem;
import com.mojang.blaze3d.vertex.VertexSorting;

import java.util.ArrayList;
import java.util.List;
import java.util.stream.Collectors;

import net.minecraft.client.Minecraft;
import net.minecraft.client.gui.GuiGraphics;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraftforge.api.distmarker.Dist;
import net.minecraftforge.event.TickEvent;
import net.minecraftforge.eventbus.api.SubscribeEvent;
import net.minecraftforge.fml.common.Mod;
import net.minecraftforge.fml.event.lifecycle.FMLClientSetupEvent;

import org.joml.Matrix4f;

public class OverlayHandler {

    @Mod.EventBusSubscriber(modid = "applestats", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.MOD)
    public static class ModBusEvents {
        @SubscribeEvent
        public static void onClientSetup(FMLClientSetupEvent event) {
            // Ensure I/O and Forge registry calls happen on the main thread
            event.enqueueWork(() -> {
                BlockTooltipManager.loadConfig();
                ConfigRegistrar.register();
                SettingsManager.loadSettings();
                RedstoneRuleManager.loadAllRules();
            });
        }
    }

    @Mod.EventBusSubscriber(modid = "applestats", value = Dist.CLIENT, bus = Mod.EventBusSubscriber.Bus.FORGE)
    public static class ForgeBusEvents {
        @SubscribeEvent
        public static void onRenderTick(TickEvent.RenderTickEvent event) {
            // END fires after the game has rendered the frame, so the HUD is drawn over it.
            if (event.phase == TickEvent.Phase.END) {
                Minecraft mc = Minecraft.getInstance();
                LocalPlayer player = mc.player;
                if (player == null || mc.options.hideGui || mc.getDebugOverlay().showDebugScreen()) {
                    return;
                }

                int screenWidth = mc.getWindow().getGuiScaledWidth();
                int screenHeight = mc.getWindow().getGuiScaledHeight();

                // A new GuiGraphics is made each frame on the shared buffer source, and what it
                // queues is sent out by the flush at the end.
                GuiGraphics guiGraphics = new GuiGraphics(mc, mc.renderBuffers().bufferSource());

                // Maps GUI-scaled pixels to the screen with y growing downward, so positions use
                // the same units as the rest of the GUI at any scale setting.
                Matrix4f orthoMatrix = new Matrix4f().setOrtho(0, screenWidth, screenHeight, 0, 1000.0F, 21000.0F);
                RenderSystem.setProjectionMatrix(orthoMatrix, VertexSorting.ORTHOGRAPHIC_Z);

                guiGraphics.pose().pushPose();
                guiGraphics.pose().setIdentity();
                // Moves everything back by 11000 so that z 0 sits in the middle of the 1000 to
                // 21000 depth range. The later z offsets of 150 for items and 200 for subtexts
                // stay inside that range.
                guiGraphics.pose().translate(0.0f, 0.0f, -11000.0f);

                // Depth testing is off while drawing so world depth cannot hide the HUD, and it is
                // turned back on at the end.
                RenderSystem.disableDepthTest();
                RenderSystem.enableBlend();

                // Default positions stack the sections in a left column at x 6, 18 pixels apart.
                // Coordinates sit at y 6, direction at 18, block tooltip at 36, entity info at 54,
                // redstone at 72 and crops at 90.
                ApplestatSettings s = SettingsManager.getSettings();

                // 1. Coordinates
                if (s.showCoordinates) {
                    String text = HudDataProvider.getCoordinates(player);
                    guiGraphics.drawString(mc.font, text, position(s.coordsX, 6), position(s.coordsY, 6), 0xFFFFFFFF, true);
                }

                // 2. Direction
                if (s.showDirection) {
                    String text = HudDataProvider.getDirection(player);
                    guiGraphics.drawString(mc.font, text, position(s.directionX, 6), position(s.directionY, 18), 0xFF55FFFF, true);
                }

                // 3. Saturation & Food Preview (defaults to above the hotbar)
                if (!player.isCreative()) {
                    if (s.showSaturation) {
                        String text = HudDataProvider.getSaturation(player);
                        int x = s.saturationX == -1 ? screenWidth / 2 + 91 : s.saturationX;
                        int y = s.saturationY == -1 ? screenHeight - 39 : s.saturationY;
                        guiGraphics.drawString(mc.font, text, x, y - 12, 0xFFFFFF00, true);
                    }

                    if (s.showFoodSaturation) {
                        String text = HudDataProvider.getFoodSaturationGain(player);
                        if (text != null) {
                            int x = s.foodSatX == -1 ? screenWidth / 2 + 91 : s.foodSatX;
                            int y = s.foodSatY == -1 ? screenHeight - 39 : s.foodSatY;
                            guiGraphics.drawString(mc.font, text, x, y, 0xFF55FF55, true);
                        }
                    }
                }

                // 4. Redstone Power
                if (s.showRedstone) {
                    String info = HudDataProvider.getRedstoneInfo(mc);
                    if (info != null) {
                        guiGraphics.drawString(mc.font, info, position(s.redstoneX, 6), position(s.redstoneY, 72), 0xFFFFAA00, true);
                    }
                }

                // 5. Dynamic Entity Info
                if (s.showEntityInfo) {
                    AnimalDataProvider.AnimalData data = AnimalDataProvider.getData(mc);
                    if (data != null) {
                        int x = position(s.entityInfoX, 6);
                        // The food row goes 10 pixels below the health line. The non-animal line
                        // further down uses the same default spot.
                        int y = position(s.entityInfoY, 54);

                        guiGraphics.drawString(mc.font, data.healthLine, x, y, 0xFFFF5555, true);
                        y += 10;

                        int iconX = x;
                        // Text mode builds a single line from the label and the item names, adding
                        // each item's subtext in parentheses when one exists at that index. Items
                        // Wheat and Carrot with subtexts ["x2"] give "Wheat (x2), Carrot". "[NO
                        // FOOD]" appears only when there are neither items nor a label.
                        if (s.showFoodAsText) {
                            // Minimalist Text Mode for Passive Animals
                            String primaryStr = "";
                            if (!data.primaryLabel.isEmpty()) primaryStr += data.primaryLabel + " ";
                            
                            List<String> itemNames = new ArrayList<>();
                            for (int i = 0; i < data.primaryItems.size(); i++) {
                                String name = new ItemStack(data.primaryItems.get(i)).getHoverName().getString();
                                if (data.primarySubtexts != null && i < data.primarySubtexts.size()) {
                                    name += " (" + data.primarySubtexts.get(i) + ")";
                                }
                                itemNames.add(name);
                            }
                            String itemsStr = String.join(", ", itemNames);
                            if (itemsStr.isEmpty() && data.primaryLabel.isEmpty()) itemsStr = "[NO FOOD]";
                            
                            primaryStr += itemsStr;

                            guiGraphics.drawString(mc.font, primaryStr, iconX, y + 3, 0xFFFFFF, true);
                            // Each piece moves iconX by its measured width plus a gap, 6 after the
                            // items and 10 after the status and secondary text, so the pieces sit
                            // side by side.
                            iconX += mc.font.width(primaryStr) + 6;

                            if (data.status != null) {
                                int color = getStatusColor(data.status);
                                guiGraphics.drawString(mc.font, data.status, iconX, y + 3, color, true);
                                iconX += mc.font.width(data.status) + 10;
                            }

                            if (!data.secondaryLabel.isEmpty() && !data.secondaryItems.isEmpty()) {
                                String secStr = "| " + data.secondaryLabel + " " + data.secondaryItems.stream()
                                        .map(i -> new ItemStack(i).getHoverName().getString())
                                        .collect(Collectors.joining(", "));
                                guiGraphics.drawString(mc.font, secStr, iconX, y + 3, 0xFFFFFF, true);
                                iconX += mc.font.width(secStr) + 10;
                            }

                            if (data.extraInfo != null) {
                                String extStr = "| " + data.extraInfo;
                                guiGraphics.drawString(mc.font, extStr, iconX, y + 3, 0xFFFFAA00, true);
                            }
                        } else {
                            // Default Icon Mode
                            boolean hasSubtext = (data.primarySubtexts != null && !data.primarySubtexts.isEmpty());
                            // Subtexts widen the step between primary icons from 18 to 22 pixels,
                            // leaving room for the scaled labels under each 16-pixel item.
                            int iconSpacing = hasSubtext ? 22 : 18;

                            // Primary Food
                            if (!data.primaryLabel.isEmpty() && !data.primaryItems.isEmpty()) {
                                // The label is drawn only when items follow it.
                                guiGraphics.drawString(mc.font, data.primaryLabel, iconX, y + 3, 0xFFFFFF, true);
                                iconX += mc.font.width(data.primaryLabel) + 4;
                            }
                            for (int i = 0; i < data.primaryItems.size(); i++) {
                                Item item = data.primaryItems.get(i);
                                guiGraphics.pose().pushPose();
                                // Items are raised to z 150 so they cover text at z 0. The pose is
                                // popped after each item so the translations do not stack.
                                guiGraphics.pose().translate(0, 0, 150);
                                
                                guiGraphics.renderItem(new ItemStack(item), iconX, y);
                                guiGraphics.pose().popPose();
                                
                                if (hasSubtext && i < data.primarySubtexts.size()) {
                                    String subtext = data.primarySubtexts.get(i);
                                    guiGraphics.pose().pushPose();
                                    // Centres the subtext under the icon. It translates to the
                                    // icon's middle (x + 8), just below it (y + 17), at z 200
                                    // above the item. Drawing at minus half the unscaled width,
                                    // then scaling by 0.6, keeps it centred: a 20-wide text starts
                                    // at -10, which becomes 6 pixels left of centre and 12 wide.
                                    guiGraphics.pose().translate(iconX + 8, y + 17, 200);
                                    guiGraphics.pose().scale(0.6f, 0.6f, 1f);
                                    int textWidth = mc.font.width(subtext);
                                    guiGraphics.drawString(mc.font, subtext, -textWidth / 2, 0, 0xFFFFFF55, true);
                                    guiGraphics.pose().popPose();
                                }
                                
                                iconX += iconSpacing;
                            }

                            // Status (e.g. "now") or Taming
                            if (data.status != null) {
                                // Leaves a 2-pixel gap after the icons, and the colour comes from
                                // getStatusColor.
                                iconX += 2;
                                int color = getStatusColor(data.status);
                                guiGraphics.drawString(mc.font, data.status, iconX, y + 3, color, true);
                                iconX += mc.font.width(data.status) + 10;
                            }

                            // Secondary Food
                            if (!data.secondaryLabel.isEmpty() && !data.secondaryItems.isEmpty()) {
                                // Secondary items get a grey label and a fixed 18-pixel step, with
                                // no subtexts.
                                guiGraphics.drawString(mc.font, "| " + data.secondaryLabel, iconX, y + 3, 0xFF555555, true);
                                iconX += mc.font.width("| " + data.secondaryLabel) + 4;
                                for (Item item : data.secondaryItems) {
                                    guiGraphics.pose().pushPose();
                                    guiGraphics.pose().translate(0, 0, 150);
                                    guiGraphics.renderItem(new ItemStack(item), iconX, y);
                                    guiGraphics.pose().popPose();
                                    iconX += 18;
                                }
                            }

                            // Extra Info
                            if (data.extraInfo != null) {
                                iconX += 4;
                                guiGraphics.drawString(mc.font, data.extraInfo, iconX, y + 3, 0xFFFFAA00, true);
                            }
                        }
                    }
                    
                    // Entity Info (non-animals)
                    LivingEntity target = HudDataProvider.getTargetEntity(mc);
                    if (target != null && !(target instanceof Animal)) {
                        String info = HudDataProvider.getEntityInfo(mc);
                        if (info != null) {
                            guiGraphics.drawString(mc.font, info, position(s.entityInfoX, 6), position(s.entityInfoY, 54), 0xFFFF5555, true);
                        }
                    }
                }

                // 6. Crops
                if (s.showCropGrowth) {
                    String info = HudDataProvider.getCropGrowthInfo(mc);
                    if (info != null) {
                        guiGraphics.drawString(mc.font, info, position(s.cropGrowthX, 6), position(s.cropGrowthY, 90), 0xFF55FF55, true);
                    }
                }

                // 7. Block Tooltip
                if (s.showBlockTooltip) {
                    String tooltip = HudDataProvider.getBlockTooltip(mc);
                    if (tooltip != null) {
                        guiGraphics.drawString(mc.font, "Block: " + tooltip, position(s.tooltipX, 6), position(s.tooltipY, 36), 0xFFAAFFAA, true);
                    }
                }

                // Flushes the queued text and items to the screen before the pose is popped and
                // depth testing is restored.
                guiGraphics.flush();
                guiGraphics.pose().popPose();
                RenderSystem.enableDepthTest();
            }
        }

        /**
         * -1 means the default place, the one the settings screen's Reset Pos fills in.
         */
        private static int position(int value, int defaultValue) {
            return value == -1 ? defaultValue : value;
        }

        /**
         * Checks run in order and the first match wins. An exact "now" is green, and the prefixes
         * "later", "finding lover" and "to grow" each get their own colour, as does any text
         * containing "Taming". Everything else is light green. So "later 30s" is orange, but "now
         * later" is light green, since "now" must match exactly and that text does not start with
         * "later".
         */
        private static int getStatusColor(String status) {
            if (status.equals("now")) return 0xFF55FF55; // Green
            if (status.startsWith("later")) return 0xFFFFAA00; // Orange
            if (status.startsWith("finding lover")) return 0xFFFF55FF; // Magenta
            if (status.startsWith("to grow") || status.contains("Taming")) return 0xFFFF5555; // Red
            return 0xFFAAFFAA; // Light green
        }
    }
}
