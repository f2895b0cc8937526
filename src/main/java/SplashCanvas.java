/*
 * Shows the logo stretched over the whole screen and goes back to the previous screen on a key
 * press, a pointer press, or five seconds after it is shown. The constructor makes the canvas
 * current; showNotify schedules a TimeoutTask whose run calls onTimeout, and the key, pointer and
 * timeout paths all end in cancelAndReturn, which stops the timer and restores the previous
 * Displayable. Each paint loads the image again and scales it with two passes, first by columns
 * and then by rows, before drawing it centred.
 */
import java.io.IOException;
import java.util.Timer;

import javax.microedition.lcdui.Canvas;
import javax.microedition.lcdui.Display;
import javax.microedition.lcdui.Displayable;
import javax.microedition.lcdui.Graphics;
import javax.microedition.lcdui.Image;

public final class SplashCanvas extends Canvas {

	private Display display;

    private Displayable previous;

	private Timer timer;

	private Image logo;

    private int screenWidth;

    private int screenHeight;

	public SplashCanvas(Display disp, Displayable prev) {
		timer = new Timer();
		screenWidth = getWidth();
		screenHeight = getHeight();
        display = disp;
        previous = prev;
		display.setCurrent(this);
	}

	@Override
	protected final void keyPressed(int keycode) {
		cancelAndReturn();
	}

	@Override
	protected final void paint(Graphics g) {
		int width = getWidth();
		int height = getHeight();
		try {
			logo = Image.createImage("/images/logo.png");
			int logoWidth = logo.getWidth();
			int logoHeight = logo.getHeight();
			// Scale the logo horizontally, one column at a time (16.16 fixed point)
			Image wideImage;
			Graphics wideGraphics;
			// Step per output column in 16.16 fixed point: a 100-pixel logo on a 200-pixel screen
			// gives 32768, half a pixel, so starting at half a step each source column fills two
			// output columns.
			int xStep = (logoWidth << 16) / screenWidth;
			int xPos;
			int x;
			for (wideImage = Image
					.createImage(screenWidth, logoHeight), wideGraphics = wideImage
					.getGraphics(), x = 0, xPos = xStep / 2; x < screenWidth; x++) {
				wideGraphics.setClip(x, 0, 1, logoHeight);
				// Shifts the source so that its column xPos >> 16 lands at x, and the one-pixel
				// clip keeps only that column.
				wideGraphics.drawImage(logo, x - (xPos >> 16), 0, Graphics.TOP | Graphics.LEFT);
				xPos += xStep;
			}
			// Then vertically, one row at a time
			Image scaledImage;
			Graphics scaledGraphics;
			int yStep = (logoHeight << 16) / screenHeight;
			int yPos;
			int y;
			for (scaledImage = Image.createImage(screenWidth, screenHeight),
					scaledGraphics = scaledImage.getGraphics(), y = 0, yPos = yStep / 2; y < screenHeight; y++) {
				scaledGraphics.setClip(0, y, screenWidth, 1);
				scaledGraphics.drawImage(wideImage, 0, y - (yPos >> 16), Graphics.TOP | Graphics.LEFT);
				yPos += yStep;
			}
			logo = scaledImage;
		} catch (IOException ex) {
			ex.printStackTrace();
		}
		g.setColor(0xFFEEFF);
		g.fillRect(0, 0, width, height);
		// If loading fails, the previous logo is drawn.
		g.drawImage(logo, width / 2, height / 2, Graphics.HCENTER | Graphics.VCENTER);
	}

	@Override
	protected final void pointerPressed(int x, int y) {
		cancelAndReturn();
	}

	@Override
	protected final void showNotify() {
		timer.schedule(new TimeoutTask(this), 5000L);
	}

	private void cancelAndReturn() {
		// Cancelling stops a pending TimeoutTask from switching screens again after a key or
		// pointer exit.
		timer.cancel();
		display.setCurrent(previous);
	}

	static void onTimeout(SplashCanvas canvas) {
		canvas.cancelAndReturn();
	}
}
