// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.einstellungen;

import java.awt.BorderLayout;
import java.awt.Color;
import java.awt.GridBagConstraints;
import java.awt.GridBagLayout;
import java.awt.Insets;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.function.Function;

import javax.swing.JComboBox;
import javax.swing.JLabel;
import javax.swing.JPanel;

import tmtemplate.Controller;

/**
 * Settings page of the formats the Controller hands out: date pattern, long time pattern and
 * currency sign. A pattern SimpleDateFormat does not accept is not stored.
 */
public class PanelEinstellungenFormate extends JPanel {
	private final Controller controller;
	private final JPanel zeilen = new JPanel(new GridBagLayout());

	public PanelEinstellungenFormate(Controller c) {
		super(new BorderLayout());
		this.controller = c;
		setName(c.s("formate"));
		Function<String, String> datum = p -> new SimpleDateFormat(p).format(new Date());
		zeile(0, "datumsformat", Controller.K_FORMAT_DATUM, c.getFormatDatum(), new String[] { "dd.MM.yyyy", "MM/dd/yyyy", "yyyy-MM-dd", "dd/MM/yyyy" }, datum);
		zeile(1, "zeitformat", Controller.K_FORMAT_ZEIT_LANG, c.getFormatTmZeitLang(), new String[] { "HH:mm:ss", "HH:mm", "hh:mm:ss a", "hh:mm a" }, datum);
		zeile(2, "waehrungszeichen", Controller.K_WAEHRUNG, c.getWaehrungszeichen(), new String[] { "€", "$", "£", "CHF", "₽" }, w -> "1234.56 " + w);
		add(zeilen, BorderLayout.NORTH);
	}

	/** label | editable combo of the setting key | example; a value the example function rejects is not stored. */
	private void zeile(int y, String label, String key, String wert, String[] vorschlaege, Function<String, String> beispiel) {
		JComboBox<String> combo = new JComboBox<>(vorschlaege);
		combo.setEditable(true);
		combo.setName(key);
		combo.setSelectedItem(wert);
		JLabel muster = new JLabel(beispiel.apply(wert));
		combo.addActionListener(e -> {
			String v = String.valueOf(combo.getSelectedItem()).trim();
			try {
				muster.setText(beispiel.apply(v));
				if (v.isEmpty() && !key.equals(Controller.K_WAEHRUNG)) throw new IllegalArgumentException();
				muster.setForeground(Color.BLACK);
				controller.setEinstellung(key, v);
			} catch (IllegalArgumentException ex) {
				muster.setText(controller.s("feld_ist_nicht_korrekt"));
				muster.setForeground(Color.RED);
			}
		});
		GridBagConstraints g = new GridBagConstraints();
		g.gridy = y;
		g.insets = new Insets(4, 8, 4, 8);
		g.anchor = GridBagConstraints.WEST;
		zeilen.add(new JLabel(controller.s(label) + ":"), g);
		g.fill = GridBagConstraints.HORIZONTAL;
		zeilen.add(combo, g);
		zeilen.add(muster, g);
	}
}
