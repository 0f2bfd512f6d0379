/*
 * Builds the text and item rows a HUD shows for the animal the player is targeting. getData takes
 * the entity from HudDataProvider.getTargetEntity and, only for an Animal, formats health and
 * armor and asks AnimalHelper for a status line. It then fills the item rows by case: an untamed
 * horse gets taming foods with per-item percentages and a tame chance, a tamed horse gets breeding
 * and healing items, an untamed wolf gets a bone, and any other animal gets the foods AnimalHelper
 * finds for its type. Any other target yields null.
 */
package com.example.applestats;

import java.util.ArrayList;
import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.Items;

public class AnimalDataProvider {

    /**
     * Fields are set once in the constructor; an empty label or list means that row has nothing to
     * show, and getData leaves extraInfo null except for an untamed horse.
     */
    public static class AnimalData {
        public final String healthLine;
        public final String status;
        public final String primaryLabel;
        public final List<Item> primaryItems;
        /**
         * Parallel to primaryItems by index: the string at position i labels item i, and getData
         * leaves it empty where items carry no labels.
         */
        public final List<String> primarySubtexts;
        public final String secondaryLabel;
        public final List<Item> secondaryItems;
        public final String extraInfo;

        public AnimalData(String healthLine, String status, String primaryLabel, List<Item> primaryItems, List<String> primarySubtexts, String secondaryLabel, List<Item> secondaryItems, String extraInfo) {
            this.healthLine = healthLine;
            this.status = status;
            this.primaryLabel = primaryLabel;
            this.primaryItems = primaryItems;
            this.primarySubtexts = primarySubtexts;
            this.secondaryLabel = secondaryLabel;
            this.secondaryItems = secondaryItems;
            this.extraInfo = extraInfo;
        }
    }

    public static AnimalData getData(Minecraft mc) {
        LivingEntity target = HudDataProvider.getTargetEntity(mc);

        if (target instanceof Animal animal) {
            // %.0f rounds half up, so a horse at 19.5 of 20 health shows "❤ 20/20".
            String healthLine = String.format("❤ %.0f/%.0f  Armor: %d", animal.getHealth(), animal.getMaxHealth(), animal.getArmorValue());
            String status = AnimalHelper.getAnimalStatus(animal);
            String primaryLabel = "";
            List<Item> primaryItems = new ArrayList<>();
            List<String> primarySubtexts = new ArrayList<>();
            String secondaryLabel = "";
            List<Item> secondaryItems = new ArrayList<>();
            String extraInfo = null;

            if (animal instanceof AbstractHorse horse) {
                if (!horse.isTamed()) {
                    primaryLabel = "Tame:";
                    primaryItems = List.of(Items.SUGAR, Items.WHEAT, Items.APPLE, Items.GOLDEN_CARROT, Items.GOLDEN_APPLE);
                    // Each percentage belongs to the item at the same index in primaryItems, so
                    // both lists must change together.
                    primarySubtexts = List.of("+3%", "+3%", "+3%", "+5%", "+10%");
                    extraInfo = AnimalHelper.getHorseTameChance(horse);
                } else {
                    primaryLabel = "Breed:";
                    primaryItems = List.of(Items.GOLDEN_CARROT, Items.GOLDEN_APPLE, Items.ENCHANTED_GOLDEN_APPLE);
                    secondaryLabel = "Heal:";
                    secondaryItems = List.of(Items.SUGAR, Items.WHEAT, Items.APPLE, Items.HAY_BLOCK);
                }
            } else if (animal instanceof Wolf wolf && !wolf.isTame()) {
                primaryLabel = "Tame:";
                primaryItems = List.of(Items.BONE);
                primarySubtexts = List.of("33%");
            } else {
                // The label stays empty here, so the foods are shown without a heading.
                primaryItems = AnimalHelper.getGeneralFoodItems(animal);
            }
            return new AnimalData(healthLine, status, primaryLabel, primaryItems, primarySubtexts, secondaryLabel, secondaryItems, extraInfo);
        }
        return null; // Return null if no valid animal target
    }
}
