// Stand-in for the AndEngine GLES2 engine: headless, nothing is drawn.
package org.andengine.util.adt.io.in;

import java.io.IOException;
import java.io.InputStream;

public interface IInputStreamOpener {
    InputStream open() throws IOException;
}
