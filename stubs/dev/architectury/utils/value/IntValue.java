// Stand-in for Architectury's IntValue.
package dev.architectury.utils.value;

public interface IntValue {}
