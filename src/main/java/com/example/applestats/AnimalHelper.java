/*
 * Works out taming, growth and breeding details for an animal seen on the client. When an
 * integrated singleplayer server is running, getServerEntity finds the same entity by UUID in the
 * server level, so age, temper and love state come from server-side values; otherwise age-based
 * figures are left out, and temper and love fall back to the client copy. getAnimalStatus combines
 * these into one status string. Two static caches keep state across calls: food lists per entity
 * type, and the time each animal was first seen in love.
 */
package com.example.applestats;

import com.google.common.cache.Cache;
import com.google.common.cache.CacheBuilder;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;
import java.util.UUID;
import java.util.concurrent.TimeUnit;

import net.minecraft.client.Minecraft;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.AgeableMob;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.TamableAnimal;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;

public class AnimalHelper {
    /**
     * Filled lazily by getGeneralFoodItems and never cleared, so each entity type's item scan runs
     * once.
     */
    private static final Map<EntityType<?>, List<Item>> FOOD_CACHE = new HashMap<>();
    /**
     * Maps an animal's UUID to the wall-clock millisecond time its love state was first observed;
     * entries expire 40 seconds after being written.
     */
    private static final Cache<UUID, Long> IN_LOVE_TRACKER = CacheBuilder.newBuilder()
            .expireAfterWrite(40, TimeUnit.SECONDS)
            .build();

    public static List<Item> getGeneralFoodItems(Animal animal) {
        EntityType<?> type = animal.getType();
        if (FOOD_CACHE.containsKey(type)) return FOOD_CACHE.get(type);
        List<Item> foods = new ArrayList<>();
        // Tests every registered item, as a one-item stack, against the animal's isFood check; an
        // item whose test throws is skipped rather than ending the scan.
        for (Item item : BuiltInRegistries.ITEM) {
            ItemStack testStack = new ItemStack(item);
            try {
                if (animal.isFood(testStack)) foods.add(item);
            } catch (Exception e) {
            }
        }
        // Stored per type, not per animal, so all animals of one type share the result, an empty
        // list included.
        FOOD_CACHE.put(type, foods);
        return foods;
    }

    private static LivingEntity getServerEntity(LivingEntity clientEntity) {
        try {
            Minecraft mc = Minecraft.getInstance();
            // With no integrated server, for example on a multiplayer client, there is no server
            // entity, and callers fall back to client data or to null.
            if (!mc.hasSingleplayerServer() || mc.getSingleplayerServer() == null) return null;
            // Looks in the server level of the dimension the client entity is in, then matches the
            // entity by its UUID.
            ServerLevel serverLevel = mc.getSingleplayerServer().getLevel(clientEntity.level().dimension());
            if (serverLevel == null) return null;
            Entity serverEntity = serverLevel.getEntity(clientEntity.getUUID());
            return (serverEntity instanceof LivingEntity) ? (LivingEntity) serverEntity : null;
        } catch (Exception e) {
            return null;
        }
    }

    public static String getHorseTameChance(AbstractHorse clientHorse) {
        LivingEntity serverEntity = getServerEntity(clientHorse);
        // Prefers the server copy, and reads the client horse when no server entity is found.
        AbstractHorse horseToRead = (serverEntity instanceof AbstractHorse) ? (AbstractHorse) serverEntity : clientHorse;

        int temper = horseToRead.getTemper();
        int maxTemper = horseToRead.getMaxTemper();
        // A non-positive maximum is replaced with 100, so the division below never divides by
        // zero.
        if (maxTemper <= 0) maxTemper = 100;

        // The cast truncates: temper 37 of 100 gives "Chance: 37%", and 2 of 3 gives 66.6, shown
        // as 66%.
        int percent = (int) (((float) temper / maxTemper) * 100);
        return "Chance: " + percent + "%";
    }

    public static Integer getBreedingCooldownSeconds(Animal animal) {
        Integer serverAge = getServerAge(animal);
        // Age is in ticks, and a positive age is the breeding cooldown: 1210 ticks becomes 60
        // seconds by integer division by 20. Zero, negative or unknown age gives null.
        if (serverAge != null && serverAge > 0) {
            return serverAge / 20;
        }
        return null;
    }

    public static String getAnimalStatus(Animal animal) {
        Integer serverAge = getServerAge(animal);
        UUID uuid = animal.getUUID();

        if (animal.isBaby()) {
            // A baby's age is negative and counts up toward zero, so -2400 ticks gives "to grow
            // (120s)"; without a server age only "to grow" is returned.
            if (serverAge != null && serverAge < 0) {
                int secondsLeft = Math.abs(serverAge) / 20;
                return "to grow (" + secondsLeft + "s)";
            }
            return "to grow";
        }

        // Untamed tamable animals and horses get null, so no status line is shown for them.
        if (animal instanceof TamableAnimal tamable && !tamable.isTame()) return null;
        if (animal instanceof AbstractHorse horse && !horse.isTamed()) return null;

        // The countdown is a wall-clock estimate from 30 seconds, clamped at 0 and not read from
        // the entity: if love was first seen 12.5 s ago, elapsed is 12 and the status is "finding
        // lover (18s)".
        if (isAnimalInLove(animal)) {
            long currentTime = System.currentTimeMillis();
            Long startTime = IN_LOVE_TRACKER.getIfPresent(uuid);

            if (startTime == null) {
                startTime = currentTime;
                IN_LOVE_TRACKER.put(uuid, startTime);
            }

            long elapsedSeconds = (currentTime - startTime) / 1000L;
            long remainingSeconds = 30L - elapsedSeconds;
            if (remainingSeconds < 0) remainingSeconds = 0;

            return "finding lover (" + remainingSeconds + "s)";
        }

        // Dropping the entry once love ends makes the next love period start a fresh 30-second
        // countdown.
        IN_LOVE_TRACKER.invalidate(uuid);

        // "now" needs a non-empty food list and no known cooldown; with no integrated server the
        // cooldown is unknown, so "now" is shown.
        if (hasBreedingFood(animal)) {
            Integer cooldownSeconds = getBreedingCooldownSeconds(animal);

            if (cooldownSeconds != null) {
                return "later (" + cooldownSeconds + "s)";
            }

            return "now";
        }

        // Reached only when the item scan found no foods for this animal's type.
        return "later";
    }

    private static boolean hasBreedingFood(Animal animal) {
        if (animal instanceof TamableAnimal tamable && !tamable.isTame()) return true;
        if (animal instanceof AbstractHorse horse && !horse.isTamed()) return true;
        List<Item> foods = getGeneralFoodItems(animal);
        return foods != null && !foods.isEmpty();
    }

    private static boolean isAnimalInLove(Animal animal) {
        LivingEntity serverEntity = getServerEntity(animal);
        if (serverEntity instanceof Animal serverAnimal) {
            return serverAnimal.isInLove();
        }
        return animal.isInLove();
    }

    private static Integer getServerAge(Animal animal) {
        LivingEntity serverEntity = getServerEntity(animal);
        if (serverEntity instanceof AgeableMob serverAgeable) {
            return serverAgeable.getAge();
        }
        return null;
    }
}
