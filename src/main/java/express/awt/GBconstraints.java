package express.awt;

import java.awt.GridBagConstraints;
import java.awt.Insets;

public class GBconstraints {

	/**
	 * Fills a GridBagConstraints in one call; the last four values are the insets.
	 */
	public static GridBagConstraints constrain(int gridx, int gridy, int gridwidth, int gridheight,
			double weightx, double weighty, int fill, int anchor,
			int top, int left, int bottom, int right) {
		GridBagConstraints c = new GridBagConstraints();
		c.gridx = gridx;
		c.gridy = gridy;
		c.gridwidth = gridwidth;
		c.gridheight = gridheight;
		c.weightx = weightx;
		c.weighty = weighty;
		c.fill = fill;
		c.anchor = anchor;
		c.insets = new Insets(top, left, bottom, right);
		return c;
	}

}
