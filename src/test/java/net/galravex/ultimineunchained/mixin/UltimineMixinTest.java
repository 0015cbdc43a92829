/*
 * Tests the mod's mining damage by writing a config file, running a break over a row of blocks
 * through Main.mine, and checking the pickaxe's damage afterwards. One world is shared by the runs
 * in a test and cleared before each run, and the config file is deleted after each test.
 */
package net.galravex.ultimineunchained.mixin;

import static org.junit.Assert.*;

import java.nio.file.*;
import net.minecraft.*;
import net.minecraft.server.Main;
import org.junit.*;

public class UltimineMixinTest
{
    private static final Path CONFIG = Path.of("config/ultimineunchained.properties");
    private final class_1937 world = new class_1937();

    private int damage(String settings, boolean creative, int unbreaking, String... blocks) throws Exception
    {
        Files.createDirectories(CONFIG.getParent());
        Files.writeString(CONFIG, settings);
        world.clear();
        return Main.mine(world, creative, unbreaking, blocks).method_7919();
    }

    private static String[] stone(int count)
    {
        // Each entry is hardness 1.5 with pickaxe as the required tool; the trailing space leaves
        // split with exactly count items, so stone(2) gives two.
        return "1.5:pickaxe ".repeat(count).split(" ");
    }

    @After
    public void removeConfig() throws Exception
    {
        Files.delete(CONFIG);
    }

    @Test
    public void chargesTheToolOnceForTheRun() throws Exception
    {
        // Of the six stones, the first is the one the player breaks, and the expected damage of 5
        // matches the five others.
        assertEquals(5, damage("", false, 0, stone(6)));
        assertEquals(3, damage("durabilityPercentage=0.5", false, 0, stone(6)));
        assertEquals(7, damage("durabilityPercentage=0\ndurabilityFlatBlocks=7", false, 0, stone(6)));
        // Expects the damage to stop at 249, one under the pickaxe's 250 maximum, rather than
        // reach 900.
        assertEquals(249, damage("durabilityPercentage=0\ndurabilityFlatBlocks=900", false, 0, stone(2)));
        assertTrue(damage("", false, 3, stone(41)) < 40);
        assertEquals(0, damage("", true, 0, stone(6)));
    }

    @Test
    public void leavesHarderBlocksAndBlocksThePickaxeCannotHarvest() throws Exception
    {
        String[] blocks = {"1.5:pickaxe", "1.5:pickaxe", "50:pickaxe", "0.5:shovel", "0.5"};
        assertEquals(2, damage("", false, 0, blocks));
        assertEquals(3, damage("allowHarderBlocks=true", false, 0, blocks));
        assertEquals(1, world.size());
    }
}
