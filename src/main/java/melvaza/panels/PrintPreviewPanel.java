/*
 * Shows a print preview of a job offer and can print it or save it as a PDF. Both paths start from
 * the "delivery" template: they swap its two stylesheet links for inline CSS and replace #doc#
 * with the HTML that buildHtml assembles from the offer, qualification and application panels.
 * refreshDocument shows the result in an XHTMLPanel inside the scroll pane, when the panel is
 * shown or refreshed. createPdf writes the HTML to a temporary file and renders it with
 * ITextRenderer; the print and save actions use that PDF file. Button clicks and the show event
 * reach the package-private handlers through small listener classes.
 */
package melvaza.panels;

import com.lowagie.text.DocumentException;

import java.awt.BorderLayout;
import java.awt.event.ActionEvent;
import java.awt.print.PrinterException;
import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.net.URISyntaxException;
import java.nio.channels.FileChannel;
import java.util.ArrayList;
import java.util.List;
import java.util.logging.Level;
import java.util.logging.Logger;

import javax.swing.JFileChooser;
import javax.swing.JOptionPane;
import javax.swing.JPanel;

import org.w3c.dom.Document;
import org.xhtmlrenderer.pdf.ITextRenderer;
import org.xhtmlrenderer.simple.XHTMLPanel;

import melvaza.EmployerTableSetup;
import melvaza.bewerbung.ui.BewerbungsPanel;

import tmtemplate.Controller;
import tmtemplate.TmTemplate;
import tmtemplate.dto.DtoUtils;
import tmtemplate.gui.fileDialogs.TmFileDialog;
import tmtemplate.tmUtils.PrintPdf;
import tmtemplate.tmUtils.TmString;
import tmtemplate.tmUtils.TmUtils;
import tmtemplate.vorlagen.TmXhtml;

public class PrintPreviewPanel extends JPanel {
    /**
     * Static and shared by every instance; each constructor call overwrites it with the
     * controller's text.
     */
    public static String printTitle;

    /**
     * Source of the title and of every value in the master-data and employer tables, and of the
     * file name suggested when saving.
     */
    StellenangebotAllgemeinPanel offer;
    private QualificationPanel skills;
    private BewerbungsPanel applications;

    /**
     * One instance is reused: each refresh gives it a new document and adds it back into
     * contentPanel.
     */
    private XHTMLPanel htmlPanel = new XHTMLPanel();

    /**
     * Guards refreshDocument. initComponents registers the show listener before tmTemplate and the
     * panels are assigned, so a show event during construction must do nothing.
     */
    private boolean ready = false;
    Controller tmTemplate;

    public PrintPreviewPanel(Controller tmTemplate, StellenangebotAllgemeinPanel offer, QualificationPanel skills, BewerbungsPanel applications) {
        // Runs first because scrollPane and the buttons it creates are used just below.
        initComponents();

        this.tmTemplate = tmTemplate;
        this.offer = offer;
        this.skills = skills;
        this.applications = applications;

        // One scroll step moves the view 24 pixels, instead of the much smaller default.
        scrollPane.getVerticalScrollBar().setUnitIncrement(24);

        printTitle = tmTemplate.s("druckansicht");
        // These tooltips replace the fixed German ones set in initComponents.
        printButton.setToolTipText(tmTemplate.s("drucken"));
        pdfButton.setToolTipText(tmTemplate.s("speichern_in_pdf-format"));
        refreshButton.setToolTipText(tmTemplate.s("aktualisieren"));

        // Set last, so refreshDocument works only once every field above is assigned.
        ready = true;
    }

    /**
     * Builds the preview HTML from the template and the current panel data, parses it and shows
     * it. Before the constructor ends it returns at once.
     */
    final void refreshDocument() {
        if (!ready) {
            return;
        }

        try {
            String html = tmTemplate.getData().getDataVorlagen().getVorlageTxt("delivery");
            // The print stylesheet link is removed. The match is on the exact string, so a
            // template whose link differs by one character keeps it.
            html = html.replace("<link rel=\"stylesheet\" type=\"text/css\" href=\"R0_vorlage.css\" media=\"print\"/>", "");
            // The screen stylesheet link becomes an inline style block taken from the
            // "delivery_screen" template, so the CSS travels inside the HTML string.
            html = html.replace("<link rel=\"stylesheet\" type=\"text/css\" href=\"R0_vorlage_html.css\" media=\"screen\"/>", "<style>" + tmTemplate.getData().getDataVorlagen().getVorlageTxt("delivery_screen") + "</style>");
            html = buildHtml(html);
            // The finished HTML is parsed into a DOM Document, which XHTMLPanel takes with a null
            // base URL.
            Document document = EmployerTableSetup.parseXml(html);
            htmlPanel.setDocument(document, null);
        } catch (Exception ex) {
            // Any failure is logged and shown in an error dialog. The panel below is still added
            // back, so htmlPanel keeps whatever document it had before.
            Logger.getLogger(PrintPreviewPanel.class.getName()).log(Level.SEVERE, null, ex);
            JOptionPane.showMessageDialog(this, tmTemplate.s("es_ist_ein_fehler_aufgetreten.") + "\n" + ex.toString(), tmTemplate.s("fehler"), JOptionPane.ERROR_MESSAGE);
        }

        // The GroupLayout placeholder from initComponents is replaced by BorderLayout on every
        // call, so htmlPanel fills contentPanel. removeAll keeps it the only child.
        contentPanel.setLayout(new BorderLayout());
        contentPanel.removeAll();
        contentPanel.add(htmlPanel);
        TmXhtml.setStyle(htmlPanel);
        contentPanel.repaint();
        contentPanel.updateUI();
        // Paints at once with the panel's current Graphics, besides the queued repaint above.
        contentPanel.paintAll(contentPanel.getGraphics());
    }

    /**
     * Writes dokument.html into the directory from DtoUtils.createTmpDir and renders it to
     * dokument.html.pdf beside it, then returns that PDF path. Unlike the preview, the CSS comes
     * from the "delivery_file" template with its #ARIALUNI# placeholder filled in.
     */
    final String createPdf() throws IOException, DocumentException, URISyntaxException {
        String dir;
        String htmlFile;
        String pdfFile;
        String html;
        dir = DtoUtils.createTmpDir("Dokument");
        htmlFile = dir + File.separator + "dokument.html";
        html = tmTemplate.getData().getDataVorlagen().getVorlageTxt("delivery");
        html = html.replace("<link rel=\"stylesheet\" type=\"text/css\" href=\"R0_vorlage.css\" media=\"print\"/>",  "");
        // the font path is relative to the temporary HTML file
        String css = tmTemplate.getData().getDataVorlagen().getVorlageTxt("delivery_file").replaceAll("#ARIALUNI#", "..//..//ARIALUNI.TTF");
        html = html.replace("<link rel=\"stylesheet\" type=\"text/css\" href=\"R0_vorlage_html.css\" media=\"screen\"/>", "<style>" + css + "</style>");
        html = buildHtml(html);
        // With language argument "ru", the h2 tags are removed but their text stays, so the
        // headings print as plain text.
        if(TmTemplate.ARGS_LANG.equalsIgnoreCase("ru")){
            html=html.replace("<h2>", "");
            html=html.replace("</h2>", "");
        }
        // The HTML must be on disk before rendering, because the renderer loads it by URL and
        // resolves relative paths, such as the font, against it.
        TmUtils.writeFile(htmlFile, html);
        
        try
        {
            // Creates a "vorlagen" subdirectory next to the HTML file. An exception here is shown
            // to the user, but the PDF is still rendered.
            new File(dir + File.separator + "vorlagen").mkdirs();
        }
        catch (Exception ex)
        {
            tmTemplate.showFehler(ex);
        }
        
        // A file URL is used, so relative references in the CSS resolve against the temporary
        // directory.
        String url = new File(htmlFile).toURI().toURL().toString();
        // Example: a temp dir D gives D/dokument.html and D/dokument.html.pdf.
        pdfFile = htmlFile + ".pdf";
        OutputStream os = new FileOutputStream(pdfFile);
        try {
            ITextRenderer renderer = new ITextRenderer();
            renderer.setDocument(url);

            // layout must come before createPDF; the renderer writes pages only after laying out
            // the document.
            renderer.layout();
            renderer.createPDF(os);
        } finally {
            // Closing in finally frees the PDF file even when rendering throws; the exception
            // still reaches the caller.
            os.close();
        }
        return pdfFile;

    }

    /**
     * Builds the body as a centered title, then five subheadings, each followed by one table:
     * master data, employer, competences, languages and applications. Every #doc# in the template
     * is replaced; a template without it comes back unchanged.
     */
    private String buildHtml(String template) {
        StringBuilder sb = new StringBuilder();

        sb.append(EmployerTableSetup.wrapInCenteredHeading(offer.getTitel()));

        sb.append(EmployerTableSetup.wrapInSubheading(tmTemplate.s("stammdaten")));
        // List order is row order: each TmString pairs a label from the controller with the offer
        // value.
        List<TmString> listOffer = new ArrayList<TmString>();

        listOffer.add(new TmString(tmTemplate.s("createdt"), offer.getCreated()));
        listOffer.add(new TmString(tmTemplate.s("updatedt"), offer.getUpdated()));
        listOffer.add(new TmString(tmTemplate.s("nummer"), offer.getNummer()));
        listOffer.add(new TmString(tmTemplate.s("referenznummer"), offer.getReferenznummer()));
        listOffer.add(new TmString(tmTemplate.s("taetigkeitsbezeichnung"), offer.getTaetigkeitsbezeichnung()));
        listOffer.add(new TmString(tmTemplate.s("kategorie"),  offer.getKategorie()));
        listOffer.add(new TmString(tmTemplate.s("status"),         offer.getStatus()));
        listOffer.add(new TmString(tmTemplate.s("branche"),        offer.getBranche()));
        listOffer.add(new TmString(tmTemplate.s("stichwoerter"),   offer.getStichwoerter()));
        listOffer.add(new TmString(tmTemplate.s("gueltig_ab"),     offer.getGueltigAb()));
        listOffer.add(new TmString(tmTemplate.s("gueltig_bis"),    offer.getGueltigBis()));
        listOffer.add(new TmString(tmTemplate.s("einsatzgebiet"),  offer.getEinsatzgebiet()));
        listOffer.add(new TmString(tmTemplate.s("land"),           offer.getLand()));
        listOffer.add(new TmString(tmTemplate.s("ort"),            offer.getOrt()));
        listOffer.add(new TmString(tmTemplate.s("karrierelevel"),  offer.getKarrierelevel()));
        listOffer.add(new TmString(tmTemplate.s("einsatzbeginn"),  offer.getEinsatzbeginn()));
        listOffer.add(new TmString(tmTemplate.s("einsatzende"),    offer.getEinsatzende()));
        listOffer.add(new TmString(tmTemplate.s("reisebereitschaft"), offer.getReisebereitschaft()));
        listOffer.add(new TmString(tmTemplate.s("anstellungsart"), offer.getAnstellungsart()));
        listOffer.add(new TmString(tmTemplate.s("gehalt"),         offer.getGehalt()));
        listOffer.add(new TmString(tmTemplate.s("gesuchtes_profil"), offer.getGesuchtesProfil()));
        listOffer.add(new TmString(tmTemplate.s("anforderungen"),   offer.getAnforderungen()));
        listOffer.add(new TmString(tmTemplate.s("verantwortungsbereich"), offer.getVerantwortungsbereich()));
        listOffer.add(new TmString(tmTemplate.s("weitere_angaben"),       offer.getWeitereAngaben()));
        listOffer.add(new TmString(tmTemplate.s("beschreibung"),          offer.getBeschreibung()));

        sb.append(EmployerTableSetup.tableFromList(listOffer));

        sb.append(EmployerTableSetup.wrapInSubheading(tmTemplate.s("arbeitgeber")));
        List<TmString> listEmployer = new ArrayList<TmString>();
        listEmployer.add(new TmString(tmTemplate.s("nummer"),     offer.getArbeitgeberNummer()));
        listEmployer.add(new TmString(tmTemplate.s("firmenname"), offer.getArbeitgeberName()));
        listEmployer.add(new TmString(tmTemplate.s("kategorie"),  offer.getArbeitgeberKategorie()));
        listEmployer.add(new TmString(tmTemplate.s("branche"),    offer.getArbeitgeberBranche()));
        listEmployer.add(new TmString(tmTemplate.s("land"),       offer.getArbeitgeberLand()));
        listEmployer.add(new TmString(tmTemplate.s("ort"),        offer.getArbeitgeberOrt()));
        listEmployer.add(new TmString(tmTemplate.s("firmenbeschreibung"), offer.getFirmenbeschreibung()));
        // This row's value is empty; the rows after it take the values from getAnrede, getName1 to
        // getName3, getTelefon, getEmail and getKommentar.
        listEmployer.add(new TmString(tmTemplate.s("ansprechpartner"), ""));
        listEmployer.add(new TmString(tmTemplate.s("anrede"),     offer.getAnrede()));
        listEmployer.add(new TmString(tmTemplate.s("name1"),      offer.getName1()));
        listEmployer.add(new TmString(tmTemplate.s("name2"),      offer.getName2()));
        listEmployer.add(new TmString(tmTemplate.s("name3"),      offer.getName3()));
        listEmployer.add(new TmString(tmTemplate.s("telefon"),    offer.getTelefon()));
        listEmployer.add(new TmString(tmTemplate.s("e-mail"),     offer.getEmail()));
        listEmployer.add(new TmString(tmTemplate.s("kommentar"),  offer.getKommentar()));

        sb.append(EmployerTableSetup.tableFromList(listEmployer));

        sb.append(EmployerTableSetup.wrapInSubheading(tmTemplate.s("kompetenzen")));
        // These tables are read from the JTables of the qualification and application panels at
        // the moment of the call.
        sb.append(EmployerTableSetup.tableFromJTable(skills.getCompetenceTable()));
        
        sb.append(EmployerTableSetup.wrapInSubheading(tmTemplate.s("sprachkenntnisse")));
        sb.append(EmployerTableSetup.tableFromJTable(skills.getLanguageTable()));
        
        sb.append(EmployerTableSetup.wrapInSubheading(tmTemplate.s("bewerbungen")));
        sb.append(EmployerTableSetup.tableFromJTable(applications.getTable()));
        
        String doc = sb.toString();
        // String.replace swaps every occurrence of the placeholder, not only the first.
        return template.replace("#doc#", doc);
    }

    /**
     * Builds the toolbar with three buttons to the left of a bordered viewer whose scroll pane
     * shows contentPanel. Its 1085 by 883 GroupLayout is only a placeholder until refreshDocument
     * swaps it.
     */
    @SuppressWarnings("unchecked")
    private void initComponents() {

        viewerPanel = new javax.swing.JPanel();
        scrollPane = new javax.swing.JScrollPane();
        contentPanel = new javax.swing.JPanel();
        toolbarPanel = new javax.swing.JPanel();
        printButton = new javax.swing.JButton();
        pdfButton = new javax.swing.JButton();
        refreshButton = new javax.swing.JButton();

        // Registered while the fields are still unset, which is why refreshDocument checks ready.
        addComponentListener(new ComponentShownHandler(this));

        viewerPanel.setBorder(javax.swing.BorderFactory.createEtchedBorder());
        // The outer layout below fixes the viewer width at 1108 pixels, whatever this preferred
        // size says.
        viewerPanel.setPreferredSize(new java.awt.Dimension(1100, 890));

        scrollPane.setHorizontalScrollBarPolicy(javax.swing.ScrollPaneConstants.HORIZONTAL_SCROLLBAR_NEVER);
        // The vertical bar is always shown and horizontal scrolling is turned off.
        scrollPane.setVerticalScrollBarPolicy(javax.swing.ScrollPaneConstants.VERTICAL_SCROLLBAR_ALWAYS);

        javax.swing.GroupLayout contentPanelLayout = new javax.swing.GroupLayout(contentPanel);
        contentPanel.setLayout(contentPanelLayout);
        contentPanelLayout.setHorizontalGroup(
            contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 1085, Short.MAX_VALUE)
        );
        contentPanelLayout.setVerticalGroup(
            contentPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGap(0, 883, Short.MAX_VALUE)
        );

        // contentPanel is the viewport view, so htmlPanel, once added, scrolls with it.
        scrollPane.setViewportView(contentPanel);

        javax.swing.GroupLayout viewerPanelLayout = new javax.swing.GroupLayout(viewerPanel);
        viewerPanel.setLayout(viewerPanelLayout);
        viewerPanelLayout.setHorizontalGroup(
            viewerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(scrollPane, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 1104, Short.MAX_VALUE)
        );
        viewerPanelLayout.setVerticalGroup(
            viewerPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(scrollPane, javax.swing.GroupLayout.Alignment.TRAILING, javax.swing.GroupLayout.DEFAULT_SIZE, 504, Short.MAX_VALUE)
        );

        // Icons load from the classpath root; if an image is missing, getResource returns null and
        // building the ImageIcon fails.
        printButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/print 24-24.png"))); // NOI18N
        printButton.setToolTipText("Drucken");
        printButton.setFocusPainted(false);
        printButton.setMaximumSize(new java.awt.Dimension(57, 33));
        printButton.setMinimumSize(new java.awt.Dimension(57, 33));
        printButton.setPreferredSize(new java.awt.Dimension(57, 33));
        printButton.addActionListener(new PrintActionListener(this));

        pdfButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/pdf_24.png"))); // NOI18N
        pdfButton.setToolTipText("Als pdf-Datei speichern");
        pdfButton.setFocusPainted(false);
        pdfButton.addActionListener(new PdfSaveActionListener(this));

        refreshButton.setIcon(new javax.swing.ImageIcon(getClass().getResource("/refresh_24.png"))); // NOI18N
        // The refresh button gets its tooltip only in the constructor.
        refreshButton.addActionListener(new RefreshActionListener(this));

        javax.swing.GroupLayout toolbarPanelLayout = new javax.swing.GroupLayout(toolbarPanel);
        toolbarPanel.setLayout(toolbarPanelLayout);
        toolbarPanelLayout.setHorizontalGroup(
            toolbarPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(toolbarPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addComponent(printButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(pdfButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(refreshButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addContainerGap(79, Short.MAX_VALUE))
        );
        toolbarPanelLayout.setVerticalGroup(
            toolbarPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(toolbarPanelLayout.createSequentialGroup()
                .addContainerGap()
                .addGroup(toolbarPanelLayout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING, false)
                    .addComponent(refreshButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(printButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE)
                    .addComponent(pdfButton, javax.swing.GroupLayout.PREFERRED_SIZE, 33, javax.swing.GroupLayout.PREFERRED_SIZE))
                .addContainerGap(javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE))
        );

        javax.swing.GroupLayout layout = new javax.swing.GroupLayout(this);
        this.setLayout(layout);
        // Across: toolbar at its preferred width, a small gap, the viewer fixed at 1108 pixels,
        // then a trailing gap of 0 to 145 that takes up extra width.
        layout.setHorizontalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addGroup(layout.createSequentialGroup()
                .addComponent(toolbarPanel, javax.swing.GroupLayout.PREFERRED_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addPreferredGap(javax.swing.LayoutStyle.ComponentPlacement.RELATED)
                .addComponent(viewerPanel, javax.swing.GroupLayout.PREFERRED_SIZE, 1108, javax.swing.GroupLayout.PREFERRED_SIZE)
                .addGap(0, 145, Short.MAX_VALUE))
        );
        // Down: toolbar and viewer share the full height, and the viewer grows from 508 pixels.
        layout.setVerticalGroup(
            layout.createParallelGroup(javax.swing.GroupLayout.Alignment.LEADING)
            .addComponent(toolbarPanel, javax.swing.GroupLayout.DEFAULT_SIZE, javax.swing.GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)
            .addComponent(viewerPanel, javax.swing.GroupLayout.DEFAULT_SIZE, 508, Short.MAX_VALUE)
        );
    }

    /**
     * Shows the wait cursor, then shows the test-version message for test versions. Otherwise it
     * renders a new PDF and hands it to PrintPdf.print. The four checked exceptions are logged and
     * shown, and the cursor is reset after either branch.
     */
    void printButtonActionPerformed(ActionEvent evt)
    {
        tmTemplate.setCursorWait();
        if (TmTemplate.istTestVersion(tmTemplate))
      TmTemplate.showTestVersionFehlermeldung(tmTemplate);
    else
         {
        try
        {
                // Each print renders again from current panel data, so it can differ from the
                // preview if data changed since the last refresh.
                String datname = createPdf();
           
                // The second argument is the controller's text for "auto".
                PrintPdf.print(datname, tmTemplate.s("auto"));
            }
            catch (IOException ex)
            {
                Logger.getLogger(PrintPreviewPanel.class.getName()).log(Level.SEVERE, null, ex);
            tmTemplate.showFehler(ex.toString());
            }
            catch (DocumentException ex)
            {
                Logger.getLogger(PrintPreviewPanel.class.getName()).log(Level.SEVERE, null, ex);
            tmTemplate.showFehler(ex.toString());
            }
            catch (PrinterException ex)
            {
                Logger.getLogger(PrintPreviewPanel.class.getName()).log(Level.SEVERE, null, ex);
            tmTemplate.showFehler(ex.toString());
            }
            catch (URISyntaxException ex)
            {
                Logger.getLogger(PrintPreviewPanel.class.getName()).log(Level.SEVERE, null, ex);
            tmTemplate.showFehler(ex.toString());
            }
         }
        tmTemplate.setCursorDefault();

    }

    /**
     * Checks the test version first; the wait cursor is set only on the save path. It then asks
     * for a file, starting in the remembered directory and suggesting the offer title. A cancelled
     * dialog writes nothing.
     */
    void pdfButtonActionPerformed(ActionEvent evt)
    {
        if (TmTemplate.istTestVersion(tmTemplate))
      TmTemplate.showTestVersionFehlermeldung(tmTemplate);
    else{
        
        tmTemplate.setCursorWait();
        FileChannel source = null;
        FileChannel destination = null;

        try {
            // The offer title is the suggested file name in the dialog.
            String nd = offer.getTitel();

            // The folder stored under "verz.save.pdf" from the last save is where the dialog
            // starts.
            String verz = tmTemplate.getData().getEinstellungen().getEinstellung("verz.save.pdf");
            File file = TmFileDialog.dialogVerz(tmTemplate, JFileChooser.SAVE_DIALOG, JFileChooser.FILES_ONLY, verz, nd, true, false, false);

            if (file != null) {
                // The parent folder is remembered for the next save; a bare file name with no
                // parent leaves the setting as it was.
                String p = file.getParent();
                if (p != null) {
                    tmTemplate.getData().getEinstellungen().setEinstellung("verz.save.pdf", p);
                }
                String datname = file.toString();
                // Except on macOS, ".pdf" is appended unless the last four characters are ".pdf"
                // in any case. Example: "Angebot" becomes "Angebot.pdf" and "a.PDF" is kept. A
                // name of four characters or fewer, even ".pdf", always gets the suffix, giving
                // ".pdf.pdf".
                if (!Controller.isMacOs()) {
                    if (datname.length() > 4) {
                        String endung = datname.substring(datname.length() - 4);
                        if (!endung.equalsIgnoreCase(".pdf")) {
                            datname += ".pdf";
                        }

                    } else {
                        datname += ".pdf";
                    }
                }

                // The PDF is first rendered into the temporary directory, then copied to the
                // chosen path.
                String l = createPdf();
                // Opened before the inner try; the finally block below closes it along with the
                // destination.
                source = new FileInputStream(new File(l)).getChannel();
                try {
                    // FileOutputStream creates the target or truncates an existing one before the
                    // copy.
                    destination = new FileOutputStream(new File(datname)).getChannel();
                    source.transferTo(0, source.size(), destination);
                } finally {
                    if (source != null) {
                        source.close();
                    }
                    if (destination != null) {
                        destination.close();
                    }
                }
            }
        } catch (IOException ex) {
            tmTemplate.showFehler(ex);
        } catch (DocumentException ex) {
            tmTemplate.showFehler(ex);
        } catch (URISyntaxException ex) {
            tmTemplate.showFehler(ex);
        }
        tmTemplate.setCursorDefault();
        
    }
	}

    /**
     * Rebuilds the preview from current data, the same as the show event does.
     */
    void refreshButtonActionPerformed(ActionEvent evt)
    {
        refreshDocument();
    }

    /**
     * Created in initComponents; after the first refresh it holds only htmlPanel.
     */
    private javax.swing.JPanel contentPanel;
    private javax.swing.JButton pdfButton;
    private javax.swing.JButton printButton;
    private javax.swing.JButton refreshButton;
    private javax.swing.JScrollPane scrollPane;
    private javax.swing.JPanel toolbarPanel;
    private javax.swing.JPanel viewerPanel;
}
