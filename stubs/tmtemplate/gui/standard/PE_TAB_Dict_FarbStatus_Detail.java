// Stand-in for the missing tmtemplate framework, written from this program's calls.
package tmtemplate.gui.standard;

import java.awt.Color;
import java.util.List;

import javax.swing.JButton;
import javax.swing.JCheckBox;
import javax.swing.JColorChooser;
import javax.swing.JTextField;

import tmtemplate.Controller;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;
import tmtemplate.einstellungen.miListe.InterfacePanel_Edit;
import tmtemplate.gui.FehlerMeldungController;
import tmtemplate.tmUtils.TmUtils;

/** Detail of the coloured status list (Databox_FarbStatus): name, colour, flag and order. */
public class PE_TAB_Dict_FarbStatus_Detail extends PE_TAB_Dict_Combo_Detail {
	public PE_TAB_Dict_FarbStatus_Detail(Controller c, String title, String label, int nr, String icon) {
		super(c, title, label, nr, 0, icon);
	}

	@Override
	public InterfacePanel_Edit getPanelEinstellung_Edit() {
		return new FarbEdit();
	}

	@Override
	public void showDataboxZeile(List selected) {
		super.showDataboxZeile(selected);
		anzeige.setBackground(selected.isEmpty() ? null : alsFarbe(((DataboxZeile) selected.get(0)).get(3)));
	}

	static Color alsFarbe(String hex) {
		try {
			return Color.decode(hex);
		} catch (Exception e) {
			return Color.WHITE;
		}
	}

	private class FarbEdit extends Edit {
		private final JButton farbe = new JButton(" ");
		private final JCheckBox flag = new JCheckBox();
		private final JTextField sortierung = new JTextField(5);

		FarbEdit() {
			farbe.setName("farbe");
			farbe.setBackground(Color.WHITE);
			farbe.addActionListener(e -> {
				Color neu = JColorChooser.showDialog(this, controller.s("farbe"), farbe.getBackground());
				if (neu != null) farbe.setBackground(neu);
			});
			zeileHinzu(this, controller.s("farbe"), farbe);
			zeileHinzu(this, controller.s("aktiv"), flag);
			zeileHinzu(this, controller.s("sortierung"), sortierung);
		}

		@Override
		public void setObjToGui(DataboxZeile z) {
			super.setObjToGui(z);
			farbe.setBackground(z == null ? Color.WHITE : alsFarbe(z.get(3)));
			TmUtils.setCheckboxItem(z == null ? "J" : z.get(4), flag);
			sortierung.setText(z == null ? "" : z.get(5));
		}

		@Override
		public void setGuiToObj(DataboxZeile z) {
			super.setGuiToObj(z);
			Color f = farbe.getBackground();
			z.set(3, String.format("#%02x%02x%02x", f.getRed(), f.getGreen(), f.getBlue()));
			z.set(4, TmUtils.getCheckboxValue(flag));
			z.set(5, sortierung.getText().trim());
		}

		@Override
		public boolean sindEingabenKorrekt() {
			if (!sortierung.getText().trim().isEmpty() && TmUtils.pars(sortierung.getText(), Integer.MIN_VALUE) == Integer.MIN_VALUE) {
				FehlerMeldungController m = new FehlerMeldungController(controller);
				m.addFehlerInkorrektesFeld(controller.s("sortierung"));
				m.showFehlermeldung();
				return false;
			}
			return super.sindEingabenKorrekt();
		}
	}
}
