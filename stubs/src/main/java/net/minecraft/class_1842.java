// Stand-in for Minecraft's Potion, not Minecraft's code.
package net.minecraft;

import java.util.List;

public record class_1842(List<class_1293> method_8049) {
}
