/*
 * Shows an applicant's data as an XHTML preview and renders the same data to a PDF for printing
 * and saving. The data is read from the general, search profile, experience and competence panels
 * passed to the constructor. fillPlaceholders assembles it into the "#doc#" marker of the
 * "delivery" template. updatePreview displays the result with inline screen styles; it runs when
 * the panel is shown and when the refresh button is clicked. renderPdf writes the HTML with inline
 * file styles into a temporary folder and converts it to a PDF, whose path the print and PDF
 * button listeners use.
 */
package melvaza.applicant.edit;

import com.lowagie.text.DocumentException;

import java.awt.BorderLayout;
import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.net.URL;
import java.util.ArrayList;
import java.util.List;

import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.w3c.dom.Document;
import org.xhtmlrenderer.pdf.ITextRenderer;
import org.xhtmlrenderer.simple.XHTMLPanel;

import melvaza.EmployerTableSetup;

import tmtemplate.Controller;
import tmtemplate.TmTemplate;
import tmtemplate.dto.DtoUtils;
import tmtemplate.tmUtils.TmString;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.vorlagen.TmXhtml;

public class PrintPreviewPanel extends JPanel {

    /**
     * Static, so each new panel overwrites it with the localized "druckansicht" text.
     */
    public static String title;
    /**
     * Package-private, like personData, so the button listeners in this package can read it.
     */
    Controller controller;
    /**
     * A single viewer reused on every refresh; updatePreview only replaces its document.
     */
    private XHTMLPanel htmlPanel = new XHTMLPanel();
    /**
     * Becomes true only at the end of the constructor, so updatePreview returns early if it is
     * called before the data panels are set.
     */
    private boolean initialized = false;
    ApplicantGeneralPanel personData;
    private SearchProfilePanel searchProfile;
    private ExperiencePanel careerData;
    private CompetencePanel competenceData;
    /**
     * Creates new form.
     */
    public PrintPreviewPanel(Controller controller, ApplicantGeneralPanel personData, SearchProfilePanel searchProfile, KontaktdatenPanel contactData,
            ExperiencePanel careerData, CompetencePanel competenceData) {

        // initComponents must run first, because the tool tip lines below use the buttons it
        // creates.
        initComponents();
        this.addComponentListener(new PrintPreviewShownListener(this));
        this.controller = controller;
        this.personData = personData;
        this.searchProfile = searchProfile;
        this.careerData = careerData;
        this.competenceData = competenceData;
        // Each arrow click or wheel unit moves the preview by 24 pixels.
        scrollPane.getVerticalScrollBar().setUnitIncrement(24);

        title = controller.s("druckansicht");
        // These localized tool tips replace the fixed German texts set in initComponents.
        printButton.setToolTipText(controller.s("drucken"));
        pdfButton.setToolTipText(controller.s("speichern_in_pdf-format"));
        refreshButton.setToolTipText(controller.s("aktualisieren"));
        initialized = true;
    }

    /**
     * Rebuilds the on-screen preview from the panels' current data. A failure to load, fill or
     * parse the template is shown in an error dialog. The viewer is still placed in the scroll
     * area afterwards, showing whatever document it held before.
     */
    final void updatePreview() {
        if (!initialized) {
            return;
        }

        try {
            String vorlage = controller.getData().getDataVorlagen().getVorlageTxt("delivery");
            // The print stylesheet link is removed, and the screen stylesheet link is replaced by
            // the "delivery_screen" template text in a style element. The replaced markup must
            // match the template character for character; otherwise the link stays in the
            // document.
            vorlage = vorlage.replace("<link rel=\"stylesheet\" type=\"text/css\" href=\"R0_vorlage.css\" media=\"print\"/>", "");
            vorlage = vorlage.replace("<link rel=\"stylesheet\" type=\"text/css\" href=\"R0_vorlage_html.css\" media=\"screen\"/>", "<style>" + controller.getData().getDataVorlagen().getVorlageTxt("delivery_screen") + "</style>");

            // The filled template is parsed as XML, so the template together with the generated
            // HTML must be well-formed.
            Document document = EmployerTableSetup.parseXml(fillPlaceholders(vorlage));

            htmlPanel.setDocument(document, null);
        } catch (Exception tr) {
            JOptionPane.showMessageDialog(this, controller.s("es_ist_ein_fehler_aufgetreten.") + "\n" + tr.toString(), controller.s("fehler"), JOptionPane.ERROR_MESSAGE);
        }
        // The placeholder GroupLayout is swapped for a BorderLayout so the viewer fills the
        // content panel. This runs on every call, including after a failed load.
        scrollContent.setLayout(new BorderLayout());
        scrollContent.removeAll();
        scrollContent.add(htmlPanel);
        TmXhtml.setStyle(htmlPanel);
        scrollContent.repaint();
        // The repaint, UI update and direct paint make the new document visible straight away.
        scrollContent.updateUI();
        scrollContent.paintAll(scrollContent.getGraphics());
    }

    /**
     * Builds the PDF in a fresh temporary folder and returns its path, which is the HTML file name
     * with ".pdf" appended, as in "dokument.html.pdf". It passes on I/O, URL and renderer
     * exceptions.
     */
    final String renderPdf() throws IOException, DocumentException, URISyntaxException {
        String verzeichnis = DtoUtils.createTmpDir("Dokument");
        String datei = verzeichnis + File.separator + "dokument.html";

        // HTML vorbereiten
        String vorlage = controller.getData().getDataVorlagen().getVorlageTxt("delivery");
        // As in updatePreview, the print link is removed, but the screen link receives the
        // "delivery_file" styles instead of the screen styles.
        vorlage = vorlage.replace("<link rel=\"stylesheet\" type=\"text/css\" href=\"R0_vorlage.css\" media=\"print\"/>", "");
        String vorlageFile = controller.getData().getDataVorlagen().getVorlageTxt("delivery_file");
                
        // Pfad zur Schriftart einsetzen
        vorlageFile = vorlageFile.replaceAll("#ARIALUNI#", "..//..//ARIALUNI.TTF");
        
        vorlage = vorlage.replace("<link rel=\"stylesheet\" type=\"text/css\" href=\"R0_vorlage_html.css\" media=\"screen\"/>", "<style>" + vorlageFile + "</style>");
        vorlage = fillPlaceholders(vorlage);

        // bei Russisch <h2>-Tags entfernen
        if (TmTemplate.ARGS_LANG.equalsIgnoreCase("ru")) {
            vorlage = vorlage.replace("<h2>", "");
            vorlage = vorlage.replace("</h2>", "");
        }

        // HTML speichern
        TmUtils.writeFile(datei, vorlage);

        // create subfolder "vorlagen" in tmp folder
        String verzVorlagen = verzeichnis + File.separator + "vorlagen";
        // A "vorlagen" folder is created next to the HTML file. Any exception here is shown to the
        // user, and rendering continues.
        try {
            File dir = new File(verzVorlagen);
            dir.mkdirs();
        } catch (Exception tr) {
            controller.showFehler(tr);
        }

        // The renderer loads the document from its file URL, so relative paths in it resolve
        // against the temporary folder.
        URL fileUrl = new File(datei).toURI().toURL();
        String url = fileUrl.toString();
        String pdfDatei = datei + ".pdf";

        // PDF erzeugen
        OutputStream os = new FileOutputStream(pdfDatei);
        // The renderer needs setDocument, then layout, then createPDF, in that order. The stream
        // is closed in finally, whether or not rendering succeeds.
        try {
            ITextRenderer renderer = new ITextRenderer();
            renderer.setDocument(url);
            renderer.layout();
            renderer.createPDF(os);
        } finally {
            os.close();
        }
        return pdfDatei;
    }

    /**
     * Builds the document body and substitutes it for the "#doc#" marker in the template. A
     * template without the marker comes back unchanged. Sections are appended in a fixed order:
     * first a centered heading with the applicant's name, then for each section a localized
     * subheading followed by a table. The first six tables are built from label/value pairs. The
     * last four are built from the experience, education, language and competence JTables.
     */
    private String fillPlaceholders(String vorlage) {
        StringBuilder sb = new StringBuilder();
        sb.append(EmployerTableSetup.wrapInCenteredHeading(personData.getDisplayName()));
        sb.append(EmployerTableSetup.wrapInSubheading(controller.s("persoenliche_daten")));
        // A new list is created for each section, so each table holds only that section's pairs.
        List<TmString> strings = new ArrayList<TmString>();
        strings.add(new TmString(controller.s("anrede"), personData.getSalutation()));
        strings.add(new TmString(controller.s("titel"), personData.getTitle()));
        strings.add(new TmString(controller.s("name1"), personData.getName1()));
        strings.add(new TmString(controller.s("name2"), personData.getName2()));
        strings.add(new TmString(controller.s("name3"), personData.getName3()));
        strings.add(new TmString(controller.s("geburtsdatum"), personData.getBirthDate()));
        strings.add(new TmString(controller.s("geschlecht"), personData.getGender()));
        strings.add(new TmString(controller.s("geburtsort"), personData.getBirthPlace()));
        strings.add(new TmString(controller.s("staatsangehoerigkeit"), personData.getNationality()));
        sb.append(EmployerTableSetup.tableFromList(strings));
        sb.append(EmployerTableSetup.wrapInSubheading(controller.s("stammdaten")));
        strings = new ArrayList<TmString>();
        // The master data section shows the record's created and updated texts, its number and its
        // category.
        strings.add(new TmString(controller.s("createdt"), personData.getCreatedText()));
        strings.add(new TmString(controller.s("updatedt"), personData.getUpdatedText()));
        strings.add(new TmString(controller.s("nummer"), personData.getNumberText()));
        strings.add(new TmString(controller.s("kategorie"), personData.getCategory()));
        sb.append(EmployerTableSetup.tableFromList(strings));
        sb.append(EmployerTableSetup.wrapInSubheading(controller.s("weitere_merkmale")));
        strings = new ArrayList<TmString>();
        strings.add(new TmString(controller.s("reisebereitschaft"), personData.getTravelReadiness()));
        strings.add(new TmString(controller.s("fuehrerschein"), personData.getDrivingLicense()));
        strings.add(new TmString(controller.s("verfuegbarkeit"), personData.getAvailability()));
        strings.add(new TmString(controller.s("erreichbarkeit"), personData.getContactText()));
        strings.add(new TmString(controller.s("kernkompetenz"), personData.getCoreSkills()));
        strings.add(new TmString(controller.s("persoenliche_staerken"), personData.getStrengths()));
        sb.append(EmployerTableSetup.tableFromList(strings));
        sb.append(EmployerTableSetup.wrapInSubheading(controller.s("aktuelle/letzte_position")));
        strings = new ArrayList<TmString>();
        // Both position sections take their values from the search profile panel: first the
        // current position, then the wanted one.
        strings.add(new TmString(controller.s("karrierelevel"), searchProfile.getCurrentCareerLevel()));
        strings.add(new TmString(controller.s("aktuelles_gehalt"), searchProfile.getCurrentSalary()));
        strings.add(new TmString(controller.s("ort"), searchProfile.getCurrentLocation()));
        strings.add(new TmString(controller.s("arbeitgeber"), searchProfile.getEmployer()));
        strings.add(new TmString(controller.s("position"), searchProfile.getPosition()));
        strings.add(new TmString(controller.s("kommentar"), searchProfile.getCurrentComment()));
        sb.append(EmployerTableSetup.tableFromList(strings));
        sb.append(EmployerTableSetup.wrapInSubheading(controller.s("gesuchte_position")));
        strings = new ArrayList<TmString>();
        strings.add(new TmString(controller.s("karrierelevel"), searchProfile.getCareerLevel()));
        strings.add(new TmString(controller.s("gehaltsvorstellung"), searchProfile.getSalaryExpectation()));
        strings.add(new TmString(controller.s("ort"), searchProfile.getLocationField()));
        strings.add(new TmString(controller.s("umkreis"), searchProfile.getRadius()));
        strings.add(new TmString(controller.s("land"), searchProfile.getCountry()));
        strings.add(new TmString(controller.s("kommentar"), searchProfile.getComment()));
        sb.append(EmployerTableSetup.tableFromList(strings));
        sb.append(EmployerTableSetup.wrapInSubheading(controller.s("berufserfahrung")));
        strings = new ArrayList<TmString>();
        // The career values come from getters on the experience panel, which also supplies three
        // of the four row tables below.
        strings.add(new TmString(controller.s("fuehrungserfahrung"), careerData.getLeadershipValue()));
        strings.add(new TmString(controller.s("gefuehrte_mitarbeiter"), careerData.getEmployeesText()));
        strings.add(new TmString(controller.s("projektleitungserfahrung"), careerData.getProjectLeadValue()));
        strings.add(new TmString(controller.s("projektmitarbeiter"), careerData.getProjectMembersText()));
        strings.add(new TmString(controller.s("auslandserfahrung"), careerData.getAbroadValue()));
        strings.add(new TmString(controller.s("budgetverantwortung"), careerData.getBudgetValue()));
        strings.add(new TmString(controller.s("summe_budget"), careerData.getBudgetSumText()));
        strings.add(new TmString(controller.s("personalverantwortung"), careerData.getPersonnelValue()));
        sb.append(EmployerTableSetup.tableFromList(strings));
        sb.append(EmployerTableSetup.wrapInSubheading(controller.s("erfahrungen")));
        // These sections copy whatever rows the tables hold at the moment of the call.
        sb.append(EmployerTableSetup.tableFromJTable(careerData.getExperienceTable()));
        sb.append(EmployerTableSetup.wrapInSubheading(controller.s("bildung")));
        sb.append(EmployerTableSetup.tableFromJTable(careerData.getEducationTable()));
        sb.append(EmployerTableSetup.wrapInSubheading(controller.s("sprachkenntnisse")));
        sb.append(EmployerTableSetup.tableFromJTable(careerData.getLanguageTable()));
        sb.append(EmployerTableSetup.wrapInSubheading(controller.s("kompetenzen")));
        sb.append(EmployerTableSetup.tableFromJTable(competenceData.getTable()));
        // String.replace substitutes every occurrence, so a marker that appears twice receives the
        // body twice.
        vorlage = vorlage.replace("#doc#", sb.toString());

        return vorlage;
    }

    /**
     * This method is called from within the constructor to initialize the
     * form.
     */
    @SuppressWarnings("unchecked")
    // <editor-fold defaultstate="collapsed" desc="Generated Code">//GEN-BEGIN:initComponents
    private void initComponents() {

        // Builds a toolbar holding the print, PDF and refresh buttons, placed beside a bordered
        // area that scrolls vertically. The scroll area's content panel later receives the viewer.
        borderPanel = new javax.swing.JPanel();
        scrollPane = new javax.swing.JScrollPane();
        scrollContent = new javax.swing.JPanel();
        toolbarPanel = new javax.swing.JPanel();
        refreshButton = new javax.swing.JButton();
        pdfButton = new javax.swing.JButton();
        printButton = new javax.swing.JButton();

        borderPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        // The border panel prefers 1100 by 890, but the outer layout gives it a fixed width of
        // 1108.
        borderPanel.setPreferredSize(new java.awt.Dimension(1100, 890));

        // The horizontal scroll bar never appears, and the vertical one always does.
        scrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        scrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        // A placeholder layout with an empty area of 1085 by 883; updatePreview replaces it with a
        // BorderLayout.
        javax.swing.GroupLayout scrollContentLayout = new javax.swing.GroupLayout(scrollContent);
        scrollContent.setLayout(scrollContentLayout);
        scrollContentLayout.setHorizontalGroup(
                scrollContentLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 1085, Short.MAX_VALUE));
        scrollContentLayout.setVerticalGroup(
                scrollContentLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGap(0, 883, Short.MAX_VALUE));

        scrollPane.setViewportView(scrollContent);

        javax.swing.GroupLayout borderPanelLayout = new javax.swing.GroupLayout(borderPanel);
        borderPanel.setLayout(borderPanelLayout);
        borderPanelLayout.setHorizontalGroup(
                borderPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(scrollPane, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1104, Short.MAX_VALUE));
        borderPanelLayout.setVerticalGroup(
                borderPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(scrollPane, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 504, Short.MAX_VALUE));

        // The icons load from the classpath root. A missing file makes getResource return null,
        // which makes the ImageIcon constructor throw and this panel's construction fail.
        printButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/print 24-24.png"))); // NOI18N
        printButton.setToolTipText("Drucken");
        printButton.setFocusPainted(false);
        printButton.setMaximumSize(new java.awt.Dimension(57, 33));
        printButton.setMinimumSize(new java.awt.Dimension(57, 33));
        printButton.setPreferredSize(new java.awt.Dimension(57, 33));
        // Each button gets its listener here, bound to this panel.
        printButton.addActionListener(new PrintButtonListener(this));

        pdfButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pdf_24.png"))); // NOI18N
        pdfButton.setToolTipText("Als pdf-Datei speichern");
        pdfButton.setFocusPainted(false);
        pdfButton.addActionListener(new PdfButtonListener(this));

        refreshButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/refresh_24.png"))); // NOI18N
        refreshButton.addActionListener(new PrintPreviewRefreshListener(this));

        javax.swing.GroupLayout toolbarPanelLayout = new javax.swing.GroupLayout(toolbarPanel);
        toolbarPanel.setLayout(toolbarPanelLayout);
        // The three buttons sit side by side, each 33 pixels wide, followed by a trailing gap that
        // prefers 79 pixels and can grow.
        toolbarPanelLayout.setHorizontalGroup(
                toolbarPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(toolbarPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(printButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(pdfButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(refreshButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(79, Short.MAX_VALUE)));
        // Vertically the buttons share one row below a container gap, and the space beneath them
        // stretches.
        toolbarPanelLayout.setVerticalGroup(
                toolbarPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(toolbarPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(toolbarPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                .addComponent(refreshButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(printButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addComponent(pdfButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)));

        // The toolbar is on the left and the border panel on the right at a fixed width of 1108.
        // After the border panel comes a gap that prefers 145 pixels and can shrink to 0 or grow.
        javax.swing.GroupLayout jPanelGesamtLayout = new javax.swing.GroupLayout(this);
        this.setLayout(jPanelGesamtLayout);
        jPanelGesamtLayout.setHorizontalGroup(
                jPanelGesamtLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addGroup(jPanelGesamtLayout.createSequentialGroup()
                .addComponent(toolbarPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(borderPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 1108, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 145, Short.MAX_VALUE)));
        jPanelGesamtLayout.setVerticalGroup(
                jPanelGesamtLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
                .addComponent(toolbarPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
                .addComponent(borderPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 508, Short.MAX_VALUE));
    }// </editor-fold>//GEN-END:initComponents

    // Variables declaration - do not modify//GEN-BEGIN:variables
    private javax.swing.JPanel borderPanel;
    private javax.swing.JButton pdfButton;
    private javax.swing.JButton printButton;
    private javax.swing.JButton refreshButton;
    /**
     * Receives the viewer in updatePreview, replacing its placeholder layout.
     */
    private javax.swing.JPanel scrollContent;
    private javax.swing.JScrollPane scrollPane;
    private javax.swing.JPanel toolbarPanel;
    // End of variables declaration//GEN-END:variables
}
