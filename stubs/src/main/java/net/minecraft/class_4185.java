// Stand-in for Minecraft's ButtonWidget, not Minecraft's code.
package net.minecraft;

public class class_4185 {
    public class_2561 label;
    public final int x, y, width, height;
    private final class_4241 action;

    private class_4185(class_2561 label, class_4241 action, int x, int y, int width, int height) {
        this.label = label;
        this.action = action;
        this.x = x;
        this.y = y;
        this.width = width;
        this.height = height;
    }

    public static class_7840 method_46430(class_2561 label, class_4241 action) {
        return new class_7840(label, action);
    }

    public void method_25355(class_2561 label) {
        this.label = label;
    }

    /** Host side: a click on the button. */
    public void press() {
        action.onPress(this);
    }

    public interface class_4241 {
        void onPress(class_4185 button);
    }

    public static class class_7840 {
        private final class_2561 label;
        private final class_4241 action;
        /**
         * Unset dimensions stay 0 in this stub, whereas Minecraft's button builder starts at width
         * 150 and height 20.
         */
        private int x, y, width, height;

        private class_7840(class_2561 label, class_4241 action) {
            this.label = label;
            this.action = action;
        }

        public class_7840 method_46434(int x, int y, int width, int height) {
            this.x = x;
            this.y = y;
            this.width = width;
            this.height = height;
            return this;
        }

        public class_4185 method_46431() {
            return new class_4185(label, action, x, y, width, height);
        }
    }
}
