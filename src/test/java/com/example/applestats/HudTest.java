/*
 * Drives the HUD through TestGame: each test sets up the player, a target entity or block, and
 * sometimes a config file. It then fires an end-phase render tick and checks the texts drawn and
 * their places. The places follow the default layout that Reset Pos fills in: coordinates at (6,
 * 6), direction at (6, 18), block line at (6, 36), entity panel at (6, 54), redstone at (6, 72)
 * and crop at (6, 90).
 */
package com.example.applestats;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertTrue;

import java.nio.file.Path;
import java.util.List;

import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.world.entity.EntityType;
import net.minecraft.world.entity.LivingEntity;
import net.minecraft.world.entity.animal.Animal;
import net.minecraft.world.entity.animal.Wolf;
import net.minecraft.world.entity.animal.horse.AbstractHorse;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.block.BeetrootBlock;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.CropBlock;
import net.minecraft.world.level.block.RedStoneWireBlock;
import net.minecraft.world.phys.Vec3;
import net.minecraftforge.event.TickEvent;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class HudTest {
    @TempDir
    Path gameDir;
    TestGame game;

    @BeforeEach
    void start() {
        game = new TestGame(gameDir);
    }

    @Test
    void coordinatesAndDirectionAtTheirDefaultPlace() {
        // The position is rounded, not floored: 10.7 gives 11 and -3.2 gives -3, where flooring
        // would give 10 and -4. The look vector is shown to one decimal, so 0.866 gives 0.9.
        game.player.setPos(10.7, 64.2, -3.2);
        game.player.lookAngle = new Vec3(0, -0.5, 0.866);
        game.assertDrawnAt("X 11  Y 64  Z -3", 6, 6);
        game.assertDrawnAt("Face[0.0, -0.5, 0.9]", 6, 18);
    }

    @Test
    void nothingIsDrawnHiddenInDebugWithoutPlayerOrAtStart() {
        // Each case alone must leave the frame empty: the start phase, a hidden GUI, the debug
        // screen and no player. Each flag is reset before the next case.
        assertTrue(game.frame(TickEvent.Phase.START).isEmpty());
        game.mc.options.hideGui = true;
        assertTrue(game.frame(TickEvent.Phase.END).isEmpty());
        game.mc.options.hideGui = false;
        game.mc.getDebugOverlay().shown = true;
        assertTrue(game.frame(TickEvent.Phase.END).isEmpty());
        game.mc.getDebugOverlay().shown = false;
        game.mc.player = null;
        assertTrue(game.frame(TickEvent.Phase.END).isEmpty());
    }

    @Test
    void saturationAndHeldFoodGain() {
        game.player.mainHandItem = new ItemStack(Items.APPLE);
        game.assertDrawnAt("Sat: 5.0", 304, 189);
        // The held apple's saturation gain is drawn 12 pixels under the player's saturation.
        game.assertDrawnAt("+2.4", 304, 201);

        game.player.mainHandItem = new ItemStack(Items.BONE);
        // A bone is not food, so only the saturation line remains; in creative mode, even with an
        // apple, both lines are gone.
        assertEquals(List.of("Sat: 5.0"), game.frameTexts().stream().filter(t -> t.startsWith("Sat") || t.startsWith("+")).toList());

        game.player.mainHandItem = new ItemStack(Items.APPLE);
        game.player.creative = true;
        assertTrue(game.frameTexts().stream().noneMatch(t -> t.startsWith("Sat") || t.startsWith("+")));
    }

    @Test
    void storedPositionsAreDrawnWhereStored() {
        // directionX is not in the file, so the direction keeps its default x of 6 and takes the
        // stored y of 30.
        game.config("applestats.json", "{\"coordsX\": 100, \"coordsY\": 120, \"directionY\": 30}");
        game.assertDrawnAt("X 0  Y 0  Z 0", 100, 120);
        game.assertDrawnAt("Face[0.0, 0.0, 1.0]", 6, 30);
    }

    @Test
    void cowStatusFromTheIntegratedServer() {
        EntityType<Animal> cowType = new EntityType<>("Cow", Items.WHEAT);
        Animal cow = new Animal(cowType, game.level);
        game.lookAt(cow);
        List<String> texts = game.frameTexts();
        assertTrue(texts.containsAll(List.of("❤ 10/10  Armor: 0", "Wheat", "now")), texts.toString());
        game.assertDrawnAt("❤ 10/10  Armor: 0", 6, 54);
        game.assertDrawnAt("Wheat", 6, 64);

        cow.inLove = true;
        assertTrue(game.frameTexts().contains("finding lover (30s)"));
        cow.inLove = false;

        // The breeding cooldown comes from the integrated server's copy, matched by UUID: 6000
        // ticks at 20 ticks a second shows as 300s.
        ServerLevel serverLevel = new ServerLevel("minecraft:overworld");
        game.mc.singleplayerServer = new MinecraftServer(serverLevel);
        Animal serverCow = game.add(new Animal(cowType, serverLevel));
        serverCow.setUUID(cow.getUUID());
        serverCow.age = 6000;
        assertTrue(game.frameTexts().contains("later (300s)"));

        // A negative age is time left to grow: -24000 ticks is 1200s.
        cow.age = serverCow.age = -24000;
        assertTrue(game.frameTexts().contains("to grow (1200s)"));
    }

    @Test
    void horsesAndWolvesShowTheirTamingFoods() {
        // A temper of 30 is shown as a 30% taming chance, and each taming food is followed by its
        // gain.
        AbstractHorse horse = new AbstractHorse(new EntityType<>("Horse", Items.WHEAT), game.level);
        horse.temper = 30;
        game.lookAt(horse);
        assertEquals(List.of("Tame:", "Sugar", "+3%", "Wheat", "+3%", "Apple", "+3%",
                "Golden Carrot", "+5%", "Golden Apple", "+10%", "Chance: 30%"), entityPanelFrom("Tame:"));

        // Once the horse is tamed, the panel switches to breeding foods, a breeding status and
        // healing foods.
        horse.tamed = true;
        assertEquals(List.of("Breed:", "Golden Carrot", "Golden Apple", "Enchanted Golden Apple", "now",
                "| Heal:", "Sugar", "Wheat", "Apple", "Hay Bale"), entityPanelFrom("Breed:"));

        game.lookAt(new Wolf(new EntityType<>("Wolf"), game.level));
        assertEquals(List.of("Tame:", "Bone", "33%"), entityPanelFrom("Tame:"));
    }

    /** What a frame drew from that text on, to the end of the entity panel. */
    private List<String> entityPanelFrom(String first) {
        // If the text is absent, indexOf gives -1 and subList throws, which fails the test.
        List<String> texts = game.frameTexts();
        return texts.subList(texts.indexOf(first), texts.size());
    }

    @Test
    void foodAsTextNamesTheFoodsWithTheirSubtexts() {
        // With showFoodAsText, the foods and their gains are joined into one line, and the chance
        // moves to its own line, which starts with a bar.
        game.config("applestats.json", "{\"showFoodAsText\": true}");
        AbstractHorse horse = new AbstractHorse(new EntityType<>("Horse"), game.level);
        horse.temper = 30;
        game.lookAt(horse);
        assertTrue(game.frameTexts().containsAll(List.of(
                "Tame: Sugar (+3%), Wheat (+3%), Apple (+3%), Golden Carrot (+5%), Golden Apple (+10%)", "| Chance: 30%")));
    }

    @Test
    void otherLivingThingsGetAHealthLine() {
        LivingEntity zombie = new LivingEntity(new EntityType<>("Zombie"), game.level);
        zombie.armor = 2;
        game.lookAt(zombie);
        // A living thing that is not an animal gets one line at the panel's place, with its name,
        // health and armor.
        game.assertDrawnAt("Zombie: 10/10 ❤  Armor: 2", 6, 54);
    }

    @Test
    void targetIsTheNearestLivingThingWithinFiveDegreesOfTheLook() {
        EntityType<Animal> pigType = new EntityType<>("Pig");
        // Both pigs lie on the default look line along +z. The zombie is 1 to the side at distance
        // 2, so it is at least 27 degrees off; only the pigs qualify, and the nearer one wins.
        Animal near = game.add(new Animal(pigType, game.level));
        near.setPos(0, 0.72, 3);
        Animal far = game.add(new Animal(pigType, game.level));
        far.setPos(0, 0.72, 5);
        game.add(new LivingEntity(new EntityType<>("Zombie"), game.level)).setPos(1, 0.72, 2);
        assertEquals(near, HudDataProvider.getTargetEntity(game.mc));

        // Looking along -z puts every candidate behind the player, so there is no target.
        game.player.lookAngle = new Vec3(0, 0, -1);
        assertEquals(null, HudDataProvider.getTargetEntity(game.mc));
    }

    @Test
    void redstoneLines() {
        BlockPos pos = new BlockPos(0, 64, 0);
        game.lookAt(pos, Blocks.REDSTONE_WIRE.defaultBlockState().setValue(RedStoneWireBlock.POWER, 9));
        game.assertDrawnAt("Redstone: 9", 6, 72);

        game.lookAt(pos, Blocks.REDSTONE_BLOCK.defaultBlockState());
        assertTrue(game.frameTexts().contains("Source: 15"));

        game.lookAt(pos, Blocks.STONE.defaultBlockState());
        // Stone alone gives no redstone line; with a redstone block placed above it, the stone
        // reports Powered: 15.
        assertTrue(game.frameTexts().stream().noneMatch(t -> t.matches("(Redstone|Source|Powered): .*")));

        game.level.setBlock(pos.relative(Direction.UP), Blocks.REDSTONE_BLOCK.defaultBlockState());
        assertTrue(game.frameTexts().contains("Powered: 15"));
    }

    @Test
    void cropGrowth() {
        BlockPos pos = new BlockPos(0, 64, 0);
        // Wheat is ripe at age 7 and beetroots at age 3, so readiness follows each crop's own
        // maximum age.
        game.lookAt(pos, Blocks.WHEAT.defaultBlockState().setValue(CropBlock.AGE, 6));
        game.assertDrawnAt("Crop: Growing", 6, 90);
        game.lookAt(pos, Blocks.WHEAT.defaultBlockState().setValue(CropBlock.AGE, 7));
        assertTrue(game.frameTexts().contains("Crop: Ready to Harvest"));
        game.lookAt(pos, Blocks.BEETROOTS.defaultBlockState().setValue(BeetrootBlock.AGE, 3));
        assertTrue(game.frameTexts().contains("Crop: Ready to Harvest"));
    }
}
