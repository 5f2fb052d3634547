// Stand-in: Minecraft's image button.
package net.minecraft.client.gui.components;

public class ImageButton extends Button {
    public final WidgetSprites sprites;

    public ImageButton(int x, int y, int width, int height, WidgetSprites sprites, Button.OnPress onPress) {
        super(x, y, width, height, onPress);
        this.sprites = sprites;
    }
}
