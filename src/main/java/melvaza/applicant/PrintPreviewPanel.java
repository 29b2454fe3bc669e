/*
 * Shows a printable summary of one job application and renders the same summary to PDF. Both paths
 * read the "delivery" template, drop its print stylesheet link and put an inline style block where
 * the screen stylesheet link was. The preview takes its style from "delivery_screen" and the PDF
 * from "delivery_file". Each then fills the "#doc#" marker with HTML built from the application
 * fields, the match percentage and rows from data tables. ladeDokument parses the preview into an
 * XHTMLPanel, while createPdf writes the HTML to a temporary folder and renders it with
 * ITextRenderer; the three listener classes work through the package-private controller,
 * application and createPdf members.
 */
package melvaza.applicant;

import com.lowagie.text.DocumentException;

import java.awt.BorderLayout;
import java.awt.Dimension;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.BorderFactory;
import javax.swing.JButton;
import javax.swing.JOptionPane;
import javax.swing.JPanel;
import javax.swing.JScrollPane;

import org.w3c.dom.Document;
import org.xhtmlrenderer.pdf.ITextRenderer;
import org.xhtmlrenderer.simple.XHTMLPanel;

import melvaza.EmployerTableSetup;

import tmtemplate.Controller;
import tmtemplate.TmTemplate;
import tmtemplate.databox.DataboxZeile;
import tmtemplate.dto.DtoUtils;
import tmtemplate.tmUtils.TmString;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.vorlagen.TmXhtml;

public class PrintPreviewPanel extends JPanel {

    /**
     * Static, so each new panel overwrites it with the localized title and the last one created
     * decides it for all.
     */
    public static String title;
    /**
     * Package-private so the listeners can use it for texts, settings, cursor and error display.
     */
    Controller controller;
    /**
     * One renderer for the panel's life; each load sets a new document on it and adds it to
     * seitePanel again.
     */
    private XHTMLPanel htmlPanel = new XHTMLPanel();
    /**
     * Becomes true only at the end of the constructor, so ladeDokument does nothing before
     * controller, application and match are assigned.
     */
    private boolean fertig = false;
    /**
     * Source of every value in the summary and of the filters that pick the job-offer and
     * candidate rows.
     */
    ApplicationData application;
    /**
     * Used only for the match percentage shown above the competence table.
     */
    private MatchingPanel match;

    // Variables declaration - do not modify
    private JButton druckenButton;
    private JButton kopierenButton;
    private JButton neuLadenButton;
    /**
     * Etched frame around the scroll pane; the document itself sits in seitePanel inside it.
     */
    private JPanel rahmenPanel;
    private JPanel seitePanel;
    private JPanel symbolPanel;
    /**
     * Scrolls seitePanel vertically only; no horizontal bar is ever shown.
     */
    private JScrollPane webScrollPane;

    // End of variables declaration
    /**
     * Creates new form PrintPreviewPanel
     *
     * @param c Controller
     * @param a Daten der Bewerbung
     * @param m Matching-Panel mit der Uebereinstimmung
     */
    public PrintPreviewPanel(Controller c, ApplicationData a, MatchingPanel m) {
        rahmenPanel = new JPanel();
        webScrollPane = new JScrollPane();
        seitePanel = new JPanel();
        symbolPanel = new JPanel();
        druckenButton = new JButton();
        kopierenButton = new JButton();
        neuLadenButton = new JButton();
        // Every time the panel becomes visible the document is rebuilt from current data.
        this.addComponentListener(new PreviewShownListener(this));
        rahmenPanel.setBorder(BorderFactory.createEtchedBorder());
        rahmenPanel.setPreferredSize(new Dimension(1100, 890));
        webScrollPane.setHorizontalScrollBarPolicy(JScrollPane.HORIZONTAL_SCROLLBAR_NEVER);
        webScrollPane.setVerticalScrollBarPolicy(JScrollPane.VERTICAL_SCROLLBAR_ALWAYS);

        // Placeholder layout giving seitePanel an 1085 by 883 size; ladeDokument replaces it with
        // a BorderLayout holding the renderer.
        javax.swing.GroupLayout jPanel1Layout = new javax.swing.GroupLayout(seitePanel);
        seitePanel.setLayout(jPanel1Layout);
        jPanel1Layout.setHorizontalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGap(0, 1085, Short.MAX_VALUE));
        jPanel1Layout.setVerticalGroup(
                jPanel1Layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGap(0, 883, Short.MAX_VALUE));

        webScrollPane.setViewportView(seitePanel);

        javax.swing.GroupLayout rahmenPanelLayout = new javax.swing.GroupLayout(rahmenPanel);
        rahmenPanel.setLayout(rahmenPanelLayout);
        rahmenPanelLayout.setHorizontalGroup(
                rahmenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(webScrollPane, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1104, Short.MAX_VALUE));
        rahmenPanelLayout.setVerticalGroup(
                rahmenPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(webScrollPane, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 504, Short.MAX_VALUE));

        druckenButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/print 24-24.png")));
        druckenButton.setToolTipText("Drucken");
        druckenButton.setFocusPainted(false);
        druckenButton.setMaximumSize(new Dimension(57, 33));
        druckenButton.setMinimumSize(new Dimension(57, 33));
        druckenButton.setPreferredSize(new Dimension(57, 33));
        // Each button's listener holds this panel and works through its package-private members.
        druckenButton.addActionListener(new PrintActionListener(this));

        kopierenButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pdf_24.png")));
        kopierenButton.setToolTipText("Als pdf-Datei speichern");
        kopierenButton.setFocusPainted(false);
        kopierenButton.addActionListener(new PdfActionListener(this));

        neuLadenButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/refresh_24.png")));
        neuLadenButton.addActionListener(new RefreshActionListener(this));

        javax.swing.GroupLayout symbolPanelLayout = new javax.swing.GroupLayout(symbolPanel);
        symbolPanel.setLayout(symbolPanelLayout);
        symbolPanelLayout.setHorizontalGroup(
                symbolPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(symbolPanelLayout.createSequentialGroup().addContainerGap().addComponent(druckenButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(kopierenButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(neuLadenButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE).addContainerGap(79, Short.MAX_VALUE)));
        symbolPanelLayout.setVerticalGroup(
                symbolPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(symbolPanelLayout.createSequentialGroup().addContainerGap().addGroup(symbolPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false).addComponent(neuLadenButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(druckenButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE).addComponent(kopierenButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)).addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        layout.setHorizontalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addGroup(layout.createSequentialGroup().addComponent(symbolPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE).addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED).addComponent(rahmenPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 1108, javax.swing.GroupLayout.PREFERRED_SIZE).addGap(0, 145, Short.MAX_VALUE)));
        layout.setVerticalGroup(
                layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING).addComponent(symbolPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE).addComponent(rahmenPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 508, Short.MAX_VALUE));
        // The dependencies are assigned only after the layout is built; nothing above reads them.
        this.controller = c;
        application = a;
        match = m;

        // One wheel or arrow step scrolls 24 pixels.
        webScrollPane.getVerticalScrollBar().setUnitIncrement(24);
        title = controller.s("druckansicht");
        druckenButton.setToolTipText(controller.s("drucken"));
        kopierenButton.setToolTipText(controller.s("speichern_in_pdf-format"));
        neuLadenButton.setToolTipText(controller.s("aktualisieren"));
        // From here on, show and refresh events load the document.
        fertig = true;

    }

    /**
     * Builds the screen version of the summary and puts it into the panel; runs on every show
     * event and on the refresh button.
     */
    final void ladeDokument() {
        if (!fertig) {
            return;
        }
        try {

            String vorlage = controller.getData().getDataVorlagen().getVorlageTxt("delivery");
            // The link tag must match character for character; a template whose tag differs in
            // quoting, order or spacing keeps it.
            vorlage  = vorlage.replace("<link rel=\"stylesheet\" type=\"text/css\" href=\"R0_vorlage.css\" media=\"print\"/>", "");
            String css = controller.getData().getDataVorlagen().getVorlageTxt("delivery_screen");
            String cssScreen = "<style>" + css + "</style>";
            // The screen stylesheet link becomes inline CSS from "delivery_screen", so the
            // renderer needs no external stylesheet file.
            vorlage = vorlage.replace("<link rel=\"stylesheet\" type=\"text/css\" href=\"R0_vorlage_html.css\" media=\"screen\"/>", cssScreen); 
            String fillTemplate = fillTemplate(vorlage);
            
            // The filled template must be well-formed XML; data values are escaped as they are
            // filled in, so only a broken template lands in the catch below.
            Document doc = EmployerTableSetup.parseXml(fillTemplate);
            htmlPanel.setDocument(doc, null);

        } catch (Exception ex) {
            Logger.getLogger(PrintPreviewPanel.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(this, controller.s("es_ist_ein_fehler_aufgetreten.") + "\n" + ex.toString(), controller.s("fehler"), JOptionPane.ERROR_MESSAGE);

        }

        // Layout, contents and renderer style are set again on every load; removeAll first leaves
        // seitePanel holding only the renderer.
        seitePanel.setLayout(new BorderLayout());

        seitePanel.removeAll();
        seitePanel.add(htmlPanel);
        TmXhtml.setStyle(htmlPanel);

        // Three repaint steps follow, the last one painting synchronously with the panel's current
        // Graphics, so the new content appears straight away.
        seitePanel.repaint();
        seitePanel.updateUI();
        seitePanel.paintAll(seitePanel.getGraphics());

    }

    /**
     * Renders the print version of the summary and returns the PDF's path for the print and save
     * listeners. The filled HTML is written as dokument.html in the folder from
     * DtoUtils.createTmpDir, and the PDF is written next to it as dokument.html.pdf.
     */
    final String createPdf() throws IOException, DocumentException, URISyntaxException {
        // Temporaeres Dokument-Verzeichnis anlegen
        String tmpDocVerzDir = DtoUtils.createTmpDir("Dokument");
        String tmpDokumentFile = tmpDocVerzDir + File.separator + "dokument.html";
                
        String vorlageTxt = controller.getData().getDataVorlagen().getVorlageTxt("delivery");
        vorlageTxt  = vorlageTxt.replace("<link rel=\"stylesheet\" type=\"text/css\" href=\"R0_vorlage.css\" media=\"print\"/>", "");
        String css = controller.getData().getDataVorlagen().getVorlageTxt("delivery_file");
        // Each #ARIALUNI# in the file CSS becomes a relative path to ARIALUNI.TTF; relative to
        // dokument.html it points two folders above the temporary document folder.
        css = css.replaceAll("#ARIALUNI#", "..//..//ARIALUNI.TTF");
        String cssFile = "<style>" + css + "</style>";
        vorlageTxt = vorlageTxt.replace("<link rel=\"stylesheet\" type=\"text/css\" href=\"R0_vorlage_html.css\" media=\"screen\"/>", cssFile); 
                
        String fillTemplate = fillTemplate(vorlageTxt);
        // Only for language "ru" in any case: every literal "<h2>" and "</h2>" is removed and the
        // enclosed text stays; tags with attributes or other spelling are left alone. The screen
        // preview never goes through this.
        if (TmTemplate.ARGS_LANG.equalsIgnoreCase("ru")) {
            // h2-Tags bei russischer Sprache entfernen
            fillTemplate = fillTemplate.replace("<h2>", "");
            fillTemplate = fillTemplate.replace("</h2>", "");
        }
        
        TmUtils.writeFile(tmpDokumentFile, fillTemplate);

        // A vorlagen subfolder is created next to the HTML; an exception here is shown to the user
        // and rendering still goes on.
        String modellDir = tmpDocVerzDir + File.separator + "vorlagen";
        try {
            File dir = new File(modellDir);
            dir.mkdirs();
        } catch (Exception ex) {
            controller.showFehler(ex);
        }
        //------- html konvertieren -----------
        String inputFile = new File(tmpDokumentFile).toURI().toURL().toString();
        String outputFile = tmpDokumentFile + ".pdf";

        // The stream is closed in the finally block even when layout or rendering throws; the
        // exception then propagates to the calling listener.
        OutputStream os = new FileOutputStream(outputFile);
        try {
            ITextRenderer renderer = new ITextRenderer();
            renderer.setDocument(inputFile);
            renderer.layout();
            renderer.createPDF(os);
        } finally {
            os.close();
        }
        return outputFile;

    }

    /**
     * Builds the HTML body from the application. It begins with a centred heading holding the
     * designation, followed by subheaded label/value tables for master data, employer, job offer
     * and applicant, then the escaped comment, the match percentage and the competence table. The
     * result replaces every "#doc#" in the template; a template without that marker comes back
     * unchanged.
     */
    private String fillTemplate(String content) {

        StringBuilder inhalt = new StringBuilder();
        inhalt.append(EmployerTableSetup.wrapInCenteredHeading(application.getDesignation()));
        inhalt.append(EmployerTableSetup.wrapInSubheading(controller.s("stammdaten")));
        // Labels are localized keys; each section gets a fresh list, so one list becomes exactly
        // one table and no rows carry over.
        List<TmString> list = new ArrayList<>();

        list.add(new TmString(controller.s("createdt"), application.getCreated()));
        list.add(new TmString(controller.s("updatedt"), application.getUpdated()));
        list.add(new TmString(controller.s("nummer"), application.getNumberText()));
        list.add(new TmString(controller.s("bezeichnung"), application.getDesignationValue()));
        list.add(new TmString(controller.s("status"), application.getStatus()));
        list.add(new TmString(controller.s("eingangsart"), application.getSource()));
        inhalt.append(EmployerTableSetup.tableFromList(list));

        inhalt.append(EmployerTableSetup.wrapInSubheading(controller.s("arbeitgeber")));
        list = new ArrayList<>();
        
        list.add(new TmString(controller.s("nummer"), application.getEmployerNumberValue()));
        list.add(new TmString(controller.s("bezeichnung"), application.getEmployerName()));
        list.add(new TmString(controller.s("kategorie"), application.getEmployerCategory()));
        list.add(new TmString(controller.s("branche"), application.getEmployerBranch()));

        inhalt.append(EmployerTableSetup.tableFromList(list));

        inhalt.append(EmployerTableSetup.wrapInSubheading(controller.s("stellenangebot")));
        list = new ArrayList<>();
        list.add(new TmString(controller.s("nummer"), application.getJobNumberValue()));
        list.add(new TmString(controller.s("referenznummer"), application.getReference()));
        list.add(new TmString(controller.s("taetigkeitsbezeichnung"), application.getActivity()));
        list.add(new TmString(controller.s("kategorie"), application.getCategory()));
        list.add(new TmString(controller.s("branche"), application.getBranch()));
        list.add(new TmString(controller.s("land"), application.getCountry()));
        list.add(new TmString(controller.s("ort"), application.getCity()));
        list.add(new TmString(controller.s("karrierelevel"), application.getCareerLevel()));
        list.add(new TmString(controller.s("anstellungsart"), application.getEmploymentType()));
        list.add(new TmString(controller.s("gehalt"), application.getSalaryRange()));
        list.add(new TmString(controller.s("einsatzgebiet"), application.getWorkArea()));
        list.add(new TmString(controller.s("einsatzbeginn"), application.getStartDate()));
        list.add(new TmString(controller.s("einsatzende"), application.getEndDate()));

        inhalt.append(EmployerTableSetup.tableFromList(list));

        inhalt.append(EmployerTableSetup.wrapInSubheading(controller.s("bewerber")));
        list = new ArrayList<>();
        list.add(new TmString(controller.s("nummer"), application.getApplicantNumberValue()));
        list.add(new TmString(controller.s("anrede"), application.getSalutation()));
        list.add(new TmString(controller.s("titel"), application.getTitle()));
        list.add(new TmString(controller.s("name1"), application.getName1()));
        list.add(new TmString(controller.s("name2"), application.getName2()));
        list.add(new TmString(controller.s("name3"), application.getName3()));
        list.add(new TmString(controller.s("wunschgehalt"), application.getDesiredSalaryRange()));

        inhalt.append(EmployerTableSetup.tableFromList(list));

        inhalt.append(EmployerTableSetup.wrapInSubheading(controller.s("kommentar")));
        // The comment is free text outside any table, so it is escaped here directly.
        inhalt.append(EmployerTableSetup.escape(application.getComment()));

        inhalt.append(EmployerTableSetup.wrapInSubheading(controller.s("kompetenzen")));
        List<TmString> table = new ArrayList<>();
        // A percent text of "75" shows as "75%".
        table.add(new TmString(controller.s("uebereinstimmung"), match.getPercentText() + "%"));
        inhalt.append(EmployerTableSetup.tableFromList(table));

        inhalt.append(buildCompetenceTable());

        return content.replace("#doc#", inhalt.toString());

    }

    /**
     * Builds a three-column table: label, job-offer side, candidate side. Table 2931 gives one row
     * per competence, using column 0 as the offer id, columns 1 to 3 as the keys and name and
     * column 4 as the required level. Table 2932 gives one Sprachkenntnisse row per entry, using
     * column 3 as the offer id and column 4 as the code.
     */
    private String buildCompetenceTable() {

        String tab = "";
        tab += "<table width=\"100%\">";

        tab += "<tr>";
        tab += "<th>" + controller.s("kompetenz") + "</th>";
        tab += "<th>" + controller.s("stellenangebot") + "</th>";
        tab += "<th>" + controller.s("bewerber") + "</th>";
        tab += "</tr>";

        // Kompetenz:
        for (DataboxZeile stelleKompZeile : controller.getData().getTabelle(2931, 25).getZeilen()) {

            String fid = stelleKompZeile.get(0);
            // The offer id is looked up again for each row and compared as text; with no matching
            // offer it is -1, so only rows holding "-1" would match.
            if (fid.equals(findOfferId() + "")) {
                String ksid = stelleKompZeile.get(1);
                String kid = stelleKompZeile.get(2);
                String bezeichnung = stelleKompZeile.get(3);
                String wert2 = stelleKompZeile.get(4);

                // Tabelle durchsuchen nach Begriff "ksid", "kid", "wert"
                int levelA = TmUtils.pars(wert2,0);
                // The candidate's level for the same ksid, kid and name, or 0 and so an empty cell
                // when the candidate has no such row.
                int levelB = findApplicantLevel(ksid, kid, bezeichnung);
                String g = levelName(levelA);
                String e = levelName(levelB);

                tab += buildTableRow(bezeichnung, g, e);
            }
        }

        // Sprachkenntnisse:
        for (DataboxZeile stelleSpracheZeile : controller.getData().getTabelle(2932, 0).getZeilen()) {
            String fid = stelleSpracheZeile.get(3);
            if (fid.equals(findOfferId() + "")) {
                String code = stelleSpracheZeile.get(4);
                String e = lookupSkillDescription(code);
                // ausgeben:
                tab += buildTableRow(controller.s("sprachkenntnisse"), code, e);
            }
        }

        tab += "</table>";

        return tab;

    }

    /**
     * Returns column 5 of the first row in table 2989 whose column 3 equals the candidate id and
     * whose column 4 equals the code; an empty string when no row matches.
     */
    private String lookupSkillDescription(String code) {
        //in Tab sprachkenntnisse_bewerber suchen, wenn gefunden, dann:
        for (DataboxZeile spbewZeile : controller.getData().getTabelle(2989, 0).getZeilen()) {
            String fid = spbewZeile.get(3);
            if (fid.equals(findCandidateId() + "") && spbewZeile.get(4).equals(code)) {
                return spbewZeile.get(5);
            }
        }
        return "";
    }

    /**
     * Scans table 2991 for the first row of the candidate whose columns 1 to 3 equal ksid, kid and
     * name, and returns its column 4 parsed with 0 as fallback; 0 when no row matches.
     */
    private int findApplicantLevel(String ksid, String kid, String bezeichnung) {
        //in Tab kompetenzen für Bewerber suchen, wenn gefunden, dann:

        for (DataboxZeile bewerberKompZeile : controller.getData().getTabelle(2991, 0).getZeilen()) {

            String fid = bewerberKompZeile.get(0);
            if (fid.equals(findCandidateId() + "")) {
                String ksid2 = bewerberKompZeile.get(1);
                String kid2 = bewerberKompZeile.get(2);
                String bezeichnung2 = bewerberKompZeile.get(3);
                if (ksid2.equals(ksid) && kid2.equals(kid) && bezeichnung2.equals(bezeichnung)) {
                    return TmUtils.pars(bewerberKompZeile.get(4), 0);
                }
            }
        }
        return 0;
    }

    /**
     * Looks the job filter up as stored in column 4 of table 2930; returns that row's id, or -1
     * when it is empty or nothing is found. Evaluated anew on every call.
     */
    private int findOfferId() {
        int id = -1;
        String offerNumber = application.getFilterStellenangebot();
        DataboxZeile offerRow = offerNumber.isEmpty() ? null : controller.getData().getTabelle(2930, 0).suchen(4, offerNumber);
        if (offerRow != null) {
            id = offerRow.getId();
        }
        return id;
    }
    /**
     * Same lookup for the candidate, using the applicant filter and column 4 of table 2950; -1 when
     * empty or not found.
     */
    private int findCandidateId() {
        int id = -1;
        String applicantNumber = application.getFilterBewerber();
        DataboxZeile bewerberZeile = applicantNumber.isEmpty() ? null : controller.getData().getTabelle(2950, 0).suchen(4, applicantNumber);
        if (bewerberZeile != null) {
            id = bewerberZeile.getId();
        }
        return id;
    }

    /**
     * Any level outside 1 to 3, such as the 0 used for missing rows, gives an empty string.
     */
    private String levelName(int level) {
        String levelName = "";
        // Level: 1 = Einsteiger, 2 = erweitert, 3 = Experte
        if (level == 1) {
            levelName = controller.s("grundkenntnisse");
        } else if (level == 2) {
            levelName = controller.s("erweiterte_kenntnisse");
        } else if (level == 3) {
            levelName = controller.s("expertenkenntnisse");
        }
        return levelName;
    }

    /**
     * Cell texts are XML-escaped, so a name such as "Q&A" reaches the document as written.
     */
    private static String buildTableRow(String name, String l1, String l2) {
        String row = "";

        row += "<tr>";
        row += "<td>" + EmployerTableSetup.escape(name) + "</td>";
        row += "<td>" + EmployerTableSetup.escape(l1) + "</td>";
        row += "<td>" + EmployerTableSetup.escape(l2) + "</td>";
        row += "</tr>";
        return row;
    }
}
