// Stand-in for Minecraft's DrawContext, not Minecraft's code: it keeps what is drawn.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_332 {
    public record Drawn(class_2561 text, int centerX, int y, int color) {
    }

    public final List<Drawn> drawn = new ArrayList<>();

    public void method_27534(class_327 renderer, class_2561 text, int centerX, int y, int color) {
        drawn.add(new Drawn(text, centerX, y, color));
    }
}
