// Stand-in for NeoForge 21.1 (not shipped with the mod): ViewportEvent, the client's camera and fog events.
package net.neoforged.neoforge.client.event;

import net.neoforged.bus.api.Event;

public abstract class ViewportEvent extends Event {
    /** Fired when the fog colour is worked out; listeners may change it. */
    public static class ComputeFogColor extends ViewportEvent {
        /**
         * Setters only; NeoForge also has getRed, getGreen and getBlue.
         */
        private float red;
        private float green;
        private float blue;

        public ComputeFogColor(float red, float green, float blue) {
            this.red = red;
            this.green = green;
            this.blue = blue;
        }

        public void setRed(float red) {
            this.red = red;
        }

        public void setGreen(float green) {
            this.green = green;
        }

        public void setBlue(float blue) {
            this.blue = blue;
        }
    }
}
