// Stand-in for Minecraft's class_437 (Screen): size, text renderer and widgets; render draws the widgets and a click
// goes to the widget under the mouse.
package net.minecraft;

import java.util.ArrayList;
import java.util.List;

public abstract class class_437 {
    final class_2561 title;
    public int field_22789, field_22790;
    protected class_327 field_22793 = new class_327();
    private final List<class_339> children = new ArrayList<>();

    protected class_437(class_2561 title) {
        this.title = title;
    }

    void init(int width, int height) {
        field_22789 = width;
        field_22790 = height;
        children.clear();
        method_25426();
    }

    protected void method_25426() {
    }

    public void method_25394(class_332 context, int mouseX, int mouseY, float delta) {
        children.forEach(class_339::render);
    }

    public void method_25393() {
    }

    public boolean method_25421() {
        return true;
    }

    protected <T extends class_339> T method_37063(T child) {
        children.add(child);
        return child;
    }

    /**
     * Only the first widget whose bounds contain the point gets the click, and no focus or drag
     * state is set; Minecraft's Screen also focuses the clicked widget.
     */
    void mouseClicked(double mouseX, double mouseY) {
        for (class_339 child : children) {
            if (mouseX >= child.x && mouseY >= child.y && mouseX < child.x + child.width && mouseY < child.y + child.height) {
                child.onClick(mouseX);
                return;
            }
        }
    }
}
