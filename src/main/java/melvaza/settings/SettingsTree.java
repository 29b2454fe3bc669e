/*
 * Builds the settings tree: a root node with eight group nodes (allgemein, arbeitgeber,
 * stellenangebote, bewerbungen, bewerber_pl, kompetenzen, extras, plugins), each holding the
 * panels that edit that area. Most entries are a PE_TAB wrapping a PE_TAB_Dict_Combo_Detail for
 * one dictionary type. The formats, numbering, templates and plugins panels, the one colour-status
 * entry and the subcategory and competence detail panels are added in other forms. createNodes
 * builds the whole tree in one pass and returns the root. The constructor only forwards its
 * arguments to the superclass.
 */
package melvaza.settings;

import de.temia.plugins.einstellungen.PanelPlugins;

import java.util.List;

import javax.swing.tree.DefaultMutableTreeNode;

import melvaza.MainController;
import melvaza.applicant.edit.ApplicantGeneralPanel;
import melvaza.applicant.ApplicationGeneralPanel;
import melvaza.category.CompetenzDetailPanel;
import melvaza.category.SubkategorieDetailPanel;
import melvaza.company.ui.GeneralDataPanel;
import melvaza.panels.StellenangebotAllgemeinPanel;

import tmtemplate.einstellungen.InterfaceOpenEinstellungenTab;
import tmtemplate.einstellungen.MyTreeNode;
import tmtemplate.einstellungen.P;
import tmtemplate.einstellungen.PE_TAB_Dict_Combo_Detail;
import tmtemplate.einstellungen.PanelEinstellungenFormate;
import tmtemplate.einstellungen.PanelNummirierung;
import tmtemplate.einstellungen.miListe.PE_TAB;
import tmtemplate.gui.standard.PE_TAB_Dict_FarbStatus_Detail;
import tmtemplate.gui.standard.extras.PanelVorlagen;

/**
 * The class keeps no state of its own; controller and topTreeNode, used below without being
 * declared here, are fields it inherits.
 */
public final class SettingsTree extends P {

    // The numbers passed to the dictionary panels are the dictionary types of the entries.
    protected final DefaultMutableTreeNode createNodes() {
        // Each group node below is the MyTreeNode that addEinstellungenPanelGroup returns for a
        // label. It is only used as the parent of the entries added right after it and is not read
        // again once its group is complete.
        MyTreeNode allgemeinNode;
        // The arbeitgeber group holds the only status entry built with
        // PE_TAB_Dict_FarbStatus_Detail, which takes two label strings and no 0 argument, unlike
        // the combo-detail entries.
        MyTreeNode arbeitgeberNode;
        // The stellenangebote status entry uses dictionary type 2934, the same number
        // StatisticsPanel passes when it fills its status combo.
        MyTreeNode stellenangeboteNode;
        MyTreeNode bewerbungenNode;
        // Labels such as kategorie and status repeat across groups with different dictionary
        // numbers (kategorie is 2901, 2933, 2967 and 2997), so an entry is told apart by its
        // number, not its label.
        MyTreeNode bewerberNode;
        // The kompetenzen group mixes one dictionary entry with SubkategorieDetailPanel and
        // CompetenzDetailPanel, each also wrapped in a PE_TAB with null as the third argument.
        MyTreeNode kompetenzenNode;

        // The root must exist before any group, since every group call takes it as the parent; the
        // field also serves as the return value.
        topTreeNode = new MyTreeNode(controller.s("einstellungen"));

        // Allgemein
        allgemeinNode = addEinstellungenPanelGroup(topTreeNode, controller.s("allgemein"));

        // Formate
        addEinstellungenPanelGroup(allgemeinNode, new PanelEinstellungenFormate(controller));
        // Nummirierung
        PanelNummirierung panelNummirierung = new PanelNummirierung(controller);
        // The prefix and counter keys come from constants in GeneralDataPanel,
        // StellenangebotAllgemeinPanel, ApplicationGeneralPanel and ApplicantGeneralPanel rather than literals, so
        // these entries and those classes name the same setting keys. Renaming a constant there
        // changes which setting this panel edits.
        panelNummirierung.addItem(controller.s("arbeitgeber"), GeneralDataPanel.praefixKey, GeneralDataPanel.nummerKey);
        // Each row pairs a label with a prefix key and a counter key. The four labels reuse the
        // label keys of the four entity groups built below: arbeitgeber, stellenangebote,
        // bewerbungen and bewerber_pl.
        panelNummirierung.addItem(controller.s("stellenangebote"), StellenangebotAllgemeinPanel.praefixSetting, StellenangebotAllgemeinPanel.numberSetting);
        // The constant names differ per class (praefixKey, praefixSetting, numberPrefixSetting,
        // numberPrefixKey), so each row has to use the names its own class declares.
        panelNummirierung.addItem(controller.s("bewerbungen"), ApplicationGeneralPanel.numberPrefixSetting, ApplicationGeneralPanel.numberSetting);
        panelNummirierung.addItem(controller.s("bewerber_pl"), ApplicantGeneralPanel.numberPrefixKey, ApplicantGeneralPanel.numberCounterKey);
        // All four rows are added before the panel is attached, right after the formats panel, so
        // it enters the tree already complete.
        addEinstellungenPanelGroup(allgemeinNode, panelNummirierung);
        // Anrede
        addEinstellungenPanelGroup(allgemeinNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("anrede"), 10015, 0, "16_16/client16(1).png"), null));
        // Länder
        addEinstellungenPanelGroup(allgemeinNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("land"), 10014, 0, "16_16/laender16.png"), null));
        // Ort
        addEinstellungenPanelGroup(allgemeinNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("ort"), 2972, 0, "16_16/place16(1).png"), null));
        // Branche
        addEinstellungenPanelGroup(allgemeinNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("branche"), 2974, 0, "16_16/circle16.png"), null));

        // Arbeitgeber
        arbeitgeberNode = addEinstellungenPanelGroup(topTreeNode, controller.s("arbeitgeber"));
        // Kategorie Arbeitgeber
        addEinstellungenPanelGroup(arbeitgeberNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("kategorie"), 2901, 0, "16_16/kategorien16.png"), null));
        // Status Arbeitgeber
        addEinstellungenPanelGroup(arbeitgeberNode, new PE_TAB(controller, new PE_TAB_Dict_FarbStatus_Detail(controller, controller.s("status"), controller.s("status"), 2902, "16_16/status16(1).png"), null));

        // Stellenangebote
        stellenangeboteNode = addEinstellungenPanelGroup(topTreeNode, controller.s("stellenangebote"));
        // Kategorie Stellenangebot
        addEinstellungenPanelGroup(stellenangeboteNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("kategorie"), 2933, 0, "16_16/kategorien16.png"), null));
        // Status Stellenangebot
        addEinstellungenPanelGroup(stellenangeboteNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("status"), 2934, 0, "16_16/status16(1).png"), null));
        // Anstellungsart Stellenangebot
        addEinstellungenPanelGroup(stellenangeboteNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("anstellungsart"), 2935, 0, "16_16/work16.png"), null));

        // Bewerbungen
        bewerbungenNode = addEinstellungenPanelGroup(topTreeNode, controller.s("bewerbungen"));
        // Status Bewerbungen
        addEinstellungenPanelGroup(bewerbungenNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("status"), 2941, 0, "16_16/status16(1).png"), null));
        // Eingangsart Bewerbungen
        addEinstellungenPanelGroup(bewerbungenNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("eingangsart"), 2942, 0, "16_16/mail-phone16.png"), null));

        // Bewerber
        bewerberNode = addEinstellungenPanelGroup(topTreeNode, controller.s("bewerber_pl"));
        // Titel Bewerber
        addEinstellungenPanelGroup(bewerberNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("titel"), 2964, 0, "16_16/client16(1).png"), null));
        // Geschlecht Bewerber
        addEinstellungenPanelGroup(bewerberNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("geschlecht"), 2965, 0, "16_16/client16(1).png"), null));
        // Staatsangehörigkeit
        addEinstellungenPanelGroup(bewerberNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("staatsangehoerigkeit"), 2966, 0, "16_16/client16(1).png"), null));
        // Kategorie Bewerber
        addEinstellungenPanelGroup(bewerberNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("kategorie"), 2967, 0, "16_16/kategorien16.png"), null));
        // Karrierelevel
        addEinstellungenPanelGroup(bewerberNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("karrierelevel"), 2968, 0, "16_16/work16.png"), null));
        // Dauer
        addEinstellungenPanelGroup(bewerberNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("dauer"), 2969, 0, "16_16/calendar16.png"), null));
        // Erfahrungen
        addEinstellungenPanelGroup(bewerberNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("erfahrungen"), 2971, 0, "16_16/journal16.png"), null));
        // Funktionsbezeichnung
        addEinstellungenPanelGroup(bewerberNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("funktionsbezeichnung"), 2973, 0, "16_16/work16.png"), null));
        // Unternehmensbereich
        addEinstellungenPanelGroup(bewerberNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("unternehmensbereich"), 2975, 0, "16_16/circle16.png"), null));
        // Bildung
        addEinstellungenPanelGroup(bewerberNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("bildung"), 2981, 0, "16_16/education16.png"), null));
        // Abschluss
        addEinstellungenPanelGroup(bewerberNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("abschluss"), 2982, 0, "16_16/education16.png"), null));
        // Fach
        addEinstellungenPanelGroup(bewerberNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("fach"), 2983, 0, "16_16/education16.png"), null));
        // Sprachen
        addEinstellungenPanelGroup(bewerberNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("sprachen"), 1040, 0, "16_16/languages16.png"), null));
        // Kenntnisstand
        addEinstellungenPanelGroup(bewerberNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("kenntnisstand"), 2990, 0, "16_16/knowlege_green16.png"), null));

        // Kompetenzen
        kompetenzenNode = addEinstellungenPanelGroup(topTreeNode, controller.s("kompetenzen"));
        // Kategorie
        addEinstellungenPanelGroup(kompetenzenNode, new PE_TAB(controller, new PE_TAB_Dict_Combo_Detail(controller, controller.s("kategorie"), 2997, 0, "16_16/kategorien16.png"), null));
        // Subkategorie
        addEinstellungenPanelGroup(kompetenzenNode, new PE_TAB(controller, new SubkategorieDetailPanel(controller), null));
        // Kompetenzen
        addEinstellungenPanelGroup(kompetenzenNode, new PE_TAB(controller, new CompetenzDetailPanel(controller), null));

        // Extras
        MyTreeNode extrasNode = addEinstellungenPanelGroup(topTreeNode, controller.s("extras"));
        // Vorlagen
        addEinstellungenPanelGroup(extrasNode, new PanelVorlagen(controller));

        // Plugins
        MyTreeNode pluginsNode = addEinstellungenPanelGroup(topTreeNode, controller.s("plugins"));
        // Plugins
        addEinstellungenPanelGroup(pluginsNode, new PanelPlugins(controller));

        // This is the same object held in topTreeNode, now carrying all eight groups and their
        // entries.
        return topTreeNode;
    }

    /**
     * plugins is handed on to P unchanged.
     */
    public SettingsTree(MainController controller, InterfaceOpenEinstellungenTab openEinstellungenListener, List plugins) {
        // All three arguments go to the superclass unchanged; the controller used in createNodes
        // is the inherited field, not this parameter.
        super(controller, openEinstellungenListener, plugins);
    }
}
