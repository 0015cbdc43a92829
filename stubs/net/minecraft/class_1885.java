// Stand-in for the game's Unbreaking.
package net.minecraft;

public class class_1885
{
    public static boolean method_8176(class_1799 stack, int level, java.util.Random random) { return random.nextInt(level + 1) > 0; }
}
