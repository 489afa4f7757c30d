// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.entity.text;

import org.andengine.entity.shape.RectangularShape;
import org.andengine.opengl.font.Font;
import org.andengine.opengl.vbo.VertexBufferObjectManager;

/**
 * Its size is the text's size in its font: the widest line by the number of lines.
 */
public class Text extends RectangularShape {
    private final Font mFont;

    public Text(float x, float y, Font font, CharSequence text, VertexBufferObjectManager vertexBufferObjectManager) {
        super(x, y, 0, 0);
        mFont = font;
        setText(text);
    }

    /**
     * Text of any length is taken here, while AndEngine's Text throws OutOfCharactersException
     * beyond the capacity its constructor set.
     */
    public void setText(CharSequence text) {
        String[] lines = text.toString().split("\n", -1);
        float width = 0;
        for (String line : lines) {
            width = Math.max(width, mFont.measureText(line));
        }
        setSize(width, lines.length * mFont.getLineHeight());
    }
}
