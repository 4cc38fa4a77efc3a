import java.awt.Graphics;
import java.awt.Image;

import javax.swing.ImageIcon;
import javax.swing.JPanel;

/**
 * Ein JPanel, das images/hintergrund.png auf seine ganze Größe gestreckt hinter seine Kinder malt.
 */
public class BackgroundImagePanel extends JPanel {

	private Image hintergrund = new ImageIcon("images/hintergrund.png").getImage();

	@Override
	protected void paintComponent(Graphics g) {
		// Clears the panel first, so nothing from an earlier paint shows where the image is
		// transparent.
		super.paintComponent(g);
		// Stretched to the current size on every paint, so resizing the panel rescales the image.
		g.drawImage(hintergrund, 0, 0, getWidth(), getHeight(), this);
	}
}
