/*
 * Text created at (x, y) and then shifted left by half its width, with x kept in centerX so
 * setLabel can recentre after the width changes; a 100-wide label at x 240 gets its left edge at
 * 190.
 */
package com.privanex.simplemetaldetector;

import org.andengine.entity.text.Text;
import org.andengine.opengl.font.Font;

/**
 * A line of menu text that can take touches. x is the horizontal centre of the text and y its
 * top edge.
 */
class MenuText extends Text {
    final float centerX;

    MenuText(final MainActivity activity, final float x, final float y, final String label, final Font font) {
        super(x, y, font, label, activity.vertexBufferManager);
        this.centerX = x;
        setPosition(x - getWidth() / 2.0F, y);
    }

    final void setLabel(final String label) {
        setText(label);
        // The width follows the text, so the centre is kept.
        setPosition(this.centerX - getWidth() / 2.0F, getY());
    }
}
