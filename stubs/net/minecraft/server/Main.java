// Stand-in for the game: starts the mod as Fabric would and breaks a block with FTB Ultimine.
package net.minecraft.server;

import dev.architectury.utils.value.IntValue;
import dev.ftb.mods.ftbultimine.FTBUltimine;
import java.util.Random;
import net.galravex.ultimineunchained.fabric.UltimineUnchainedFabric;
import net.minecraft.*;

public class Main
{
    public static class_1799 mine(class_1937 world, boolean creative, int unbreaking, String... blocks)
    {
        // Runs the mod's initializer on each call, so every mine rereads the config file; Fabric
        // calls it once at startup.
        new UltimineUnchainedFabric().onInitialize();
        for (String block : blocks)
        {
            String[] parts = block.split(":");
            world.put(new class_2338(world.size(), 0, 0), new class_2680(Float.parseFloat(parts[0]), parts.length > 1 ? parts[1] : null));
        }
        class_1799 pickaxe = new class_1799("pickaxe", 250);
        pickaxe.enchantments.put(class_1893.field_9119, unbreaking);
        class_2338 first = world.keySet().iterator().next();
        new FTBUltimine().blockBroken(world, first, world.remove(first), new class_3222(creative, pickaxe, new Random()), new IntValue() {});
        return pickaxe;
    }

    public static void main(String[] blocks)
    {
        class_1937 world = new class_1937();
        int damage = mine(world, false, 0, blocks).method_7919();
        System.out.println(world.size() + " blocks left, damage " + damage + "/250");
    }
}
