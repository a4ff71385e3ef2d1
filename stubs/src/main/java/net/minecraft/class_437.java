// Stand-in for Minecraft's Screen, not Minecraft's code.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public class class_437 {
    public final class_2561 field_22785;
    /**
     * Width and height stay 0 until the host sets them, unlike Minecraft, where the screen's init
     * fills them from the window.
     */
    public int field_22789;
    public int field_22790;
    public final class_327 field_22793 = new class_327();
    public final List<class_4185> widgets = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.field_22785 = title;
    }

    protected void method_25426() {
    }

    protected class_4185 method_37063(class_4185 widget) {
        widgets.add(widget);
        return widget;
    }

    /** Draws each widget's label centred on it. */
    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        for (class_4185 widget : widgets) {
            context.method_27534(field_22793, widget.label, widget.x + widget.width / 2, widget.y + (widget.height - 8) / 2, 0xFFFFFF);
        }
    }

    public void method_25419() {
        class_310.method_1551().method_1507(null);
    }
}
