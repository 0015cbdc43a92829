// Stand-in for the game's item stack; a null tool is an empty hand.
package net.minecraft;

import java.util.*;

public class class_1799
{
    public final Map<class_1893, Integer> enchantments = new HashMap<>();
    private final String tool;
    private final int maxDamage;
    private int damage;

    public class_1799(String tool, int maxDamage) { this.tool = tool; this.maxDamage = maxDamage; }
    public boolean method_7960() { return tool == null; }
    public boolean method_7963() { return maxDamage > 0; }
    public boolean method_7951(class_2680 state) { return Objects.equals(tool, state.tool()); }
    public int method_7919() { return damage; }
    /**
     * Stores any value; the game's stack raises negative damage to zero.
     */
    public void method_7974(int damage) { this.damage = damage; }
    public int method_7936() { return maxDamage; }
}
