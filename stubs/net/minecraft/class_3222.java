// Stand-in for the game's player.
package net.minecraft;

public record class_3222(boolean method_7337, class_1799 method_6047, java.util.Random method_6051) {}
