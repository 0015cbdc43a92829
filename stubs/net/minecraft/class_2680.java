// Stand-in for the game's block state; a null tool is none needed.
package net.minecraft;

public record class_2680(float hardness, String tool)
{
    public boolean method_29291() { return tool != null; }
}
