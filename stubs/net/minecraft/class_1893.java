// Stand-in for the game's enchantments: Unbreaking alone.
package net.minecraft;

public enum class_1893 { field_9119 }
