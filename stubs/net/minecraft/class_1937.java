// Stand-in for the game's level: its blocks by position.
package net.minecraft;

public class class_1937 extends java.util.LinkedHashMap<class_2338, class_2680> {}
