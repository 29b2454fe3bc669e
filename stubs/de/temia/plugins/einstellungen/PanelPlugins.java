// Stand-in for the missing de.temia framework, written from this program's calls.
package de.temia.plugins.einstellungen;

import java.awt.BorderLayout;

import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.SwingConstants;

import tmtemplate.Controller;

/** Settings page of the plugins: there is no plugin for this program, so it says so. */
public class PanelPlugins extends JPanel {
	public PanelPlugins(Controller c) {
		super(new BorderLayout());
		setName(c.s("plugins"));
		add(new JLabel(c.s("keine_plugins_installiert"), SwingConstants.CENTER), BorderLayout.CENTER);
	}
}
