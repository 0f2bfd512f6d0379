/*
 * Builds the short text strings that the HUD overlay draws each frame. It reads the local player,
 * the block under the crosshair and the living entity being looked at. Every method is static and
 * keeps no state, and helpers that find nothing to show return null so the caller skips drawing.
 * Tooltip text comes from BlockTooltipManager, and redstone text tries RedstoneRuleManager before
 * the game's own block state. Entity text goes through getTargetEntity, which prefers the game's
 * crosshair pick and otherwise searches a narrow cone ahead of the player's eyes.
 */
package com.example.applestats;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.core.component.DataComponents;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.food.FoodProperties;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.RedStoneWireBlock;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.HitResult;
import net.minecraft.world.phys.Vec3;

public class HudDataProvider {

    /**
     * %.0f rounds rather than floors, so X 12.6 shows as 13 even though the player stands in block
     * 12.
     */
    public static String getCoordinates(Player player) {
        return String.format("X %.0f  Y %.0f  Z %.0f", player.getX(), player.getY(), player.getZ());
    }

    /**
     * Shows the unit look vector, not a compass heading, so looking straight down gives roughly
     * Face[0.0, -1.0, 0.0].
     */
    public static String getDirection(Player player) {
        Vec3 lookVec = player.getLookAngle();
        return String.format("Face[%.1f, %.1f, %.1f]", lookVec.x, lookVec.y, lookVec.z);
    }

    public static String getSaturation(Player player) {
        return "Sat: " + String.format("%.1f", player.getFoodData().getSaturationLevel());
    }

    public static String getFoodSaturationGain(Player player) {
        ItemStack heldItem = player.getMainHandItem();
        FoodProperties food = heldItem.get(DataComponents.FOOD);
        if (food != null) {
            // saturation() is already the amount eating gives: an apple's 2.4 shows "+2.4". Items
            // without a food component return null, so the caller draws nothing.
            return "+" + String.format("%.1f", food.saturation());
        }
        return null;
    }

    /**
     * Returns null when the crosshair is on air, an entity or nothing, and the cast relies on the
     * BLOCK type check just before it. BlockTooltipManager decides the text, and it may itself
     * give null.
     */
    public static String getBlockTooltip(Minecraft mc) {
        HitResult hit = mc.hitResult;
        if (hit != null && hit.getType() == HitResult.Type.BLOCK) {
            BlockHitResult blockHit = (BlockHitResult) hit;
            BlockState state = mc.level.getBlockState(blockHit.getBlockPos());
            return BlockTooltipManager.getTooltip(state);
        }
        return null;
    }

    /**
     * When the game's own pick is not a living entity, this searches a cone instead. Candidates
     * must be alive, not the player, and inside the player's box grown by 6 blocks per side. They
     * must also lie within 5 degrees of the look direction, measured to their box centre. The
     * closest such candidate wins. For example, a centre 4 blocks ahead and 0.3 off-axis is at
     * about atan(0.3/4) ≈ 4.3 degrees and qualifies. Returns null when there is no player or no
     * match.
     */
    public static LivingEntity getTargetEntity(Minecraft mc) {
        LocalPlayer player = mc.player;
        if (player == null) return null;

        Entity target = mc.crosshairPickEntity;
        if (target instanceof LivingEntity living) return living;

        // Range only sizes the search box and no distance cap is applied later, so a match in a
        // corner of the box can be more than 6 blocks away.
        double range = 6.0;
        double angleTolerance = 5.0;
        Vec3 start = player.getEyePosition(1.0f);
        Vec3 look = player.getLookAngle();

        List<LivingEntity> candidates = mc.level.getEntitiesOfClass(
                LivingEntity.class,
                player.getBoundingBox().inflate(range),
                e -> e != player && e.isAlive()
        );

        LivingEntity best = null;
        double bestScore = Double.MAX_VALUE;

        for (LivingEntity e : candidates) {
            Vec3 end = e.getBoundingBox().getCenter();
            Vec3 toTarget = end.subtract(start).normalize();
            // Both vectors are unit length, so their dot product is the cosine of the angle
            // between them, and acos gives radians converted here to degrees.
            double angle = Math.acos(look.dot(toTarget)) * 180.0 / Math.PI;
            if (angle <= angleTolerance) {
                // Squared distance is enough to rank candidates, so no square root is taken;
                // bestScore starts at Double.MAX_VALUE so the first match always wins.
                double distSq = start.distanceToSqr(end);
                if (distSq < bestScore) {
                    bestScore = distSq;
                    best = e;
                }
            }
        }

        return best;
    }

    /**
     * Uses the same target as the overlay gets from getTargetEntity. A zombie at 18.5 of 20 health
     * with 2 armor reads "Zombie: 19/20 ❤  Armor: 2", since %.0f rounds health.
     */
    public static String getEntityInfo(Minecraft mc) {
        LivingEntity living = getTargetEntity(mc);
        if (living != null) {
            // Filter out passive animals from this rendering step
            // (they are handled by the AnimalDataProvider HUD)
            if (living instanceof Animal) {
                return null;
            }
            return formatEntityInfo(living);
        }
        return null;
    }

    private static String formatEntityInfo(LivingEntity living) {
        String name = living.getName().getString();
        float health = living.getHealth();
        float maxHealth = living.getMaxHealth();
        int armor = living.getArmorValue();

        return String.format("%s: %.0f/%.0f ❤  Armor: %d", name, health, maxHealth, armor);
    }

    /**
     * Checks in a fixed priority and returns the first hit. First comes a custom rule, whose first
     * two array entries become "label: value". Then comes a wire's POWER property, shown even when
     * it is 0. Then comes the strongest signal the block emits over all six directions, then the
     * strongest signal reaching it from its neighbours. The last two fall through at 0, so an
     * unpowered ordinary block returns null.
     */
    public static String getRedstoneInfo(Minecraft mc) {
        HitResult hit = mc.hitResult;
        if (hit != null && hit.getType() == HitResult.Type.BLOCK) {
            BlockHitResult blockHit = (BlockHitResult) hit;
            BlockPos pos = blockHit.getBlockPos();
            Level level = mc.level;
            BlockState state = level.getBlockState(pos);
            Block block = state.getBlock();

            // Check Custom Rules first
            String[] ruleResult = RedstoneRuleManager.getRuleDisplay(state);
            if (ruleResult != null) {
                return ruleResult[0] + ": " + ruleResult[1];
            }

            // 1. Wire Power
            if (block instanceof RedStoneWireBlock) {
                int power = state.getValue(RedStoneWireBlock.POWER);
                return "Redstone: " + power;
            }

            // 2. Strongest signal emitted in any direction
            int outputSignal = 0;
            for (Direction dir : Direction.values()) {
                int s = state.getSignal(level, pos, dir);
                if (s > outputSignal) outputSignal = s;
            }
            if (outputSignal > 0) {
                return "Source: " + outputSignal;
            }

            // 3. Powered state (indirect)
            int indirectSignal = level.getBestNeighborSignal(pos);
            if (indirectSignal > 0) {
                return "Powered: " + indirectSignal;
            }
        }
        return null;
    }

    /**
     * Reports only two states by comparing age to the maximum age: a crop at age 3 of 7 shows
     * Growing, and at 7 it shows Ready to Harvest. Blocks that are not CropBlock return null.
     */
    public static String getCropGrowthInfo(Minecraft mc) {
        HitResult hit = mc.hitResult;
        if (hit != null && hit.getType() == HitResult.Type.BLOCK) {
            BlockHitResult blockHit = (BlockHitResult) hit;
            BlockState state = mc.level.getBlockState(blockHit.getBlockPos());
            Block block = state.getBlock();

            if (block instanceof CropBlock crop) {
                int age = crop.getAge(state);
                int maxAge = crop.getMaxAge();
                if (age >= maxAge) {
                    return "Crop: Ready to Harvest";
                } else {
                    return "Crop: Growing";
                }
            }
        }
        return null;
    }
}
