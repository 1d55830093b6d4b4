/*
 * Tests drive ClearName's main window through its static fields and buttons, checking the file
 * list, the options windows, the renaming and the info window. Each test gets a fresh
 * ListeFichiers, starts main and waits for the event queue before acting. Button clicks run inside
 * EventQueue.invokeAndWait, so the Swing handlers have finished before the assertions read the
 * results. Static Swing and Traitement state is saved when the class loads and restored in fermer,
 * because later tests would otherwise inherit it.
 */
package com.teltevo.clearname;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.junit.Assert.fail;

import java.awt.EventQueue;
import java.awt.Frame;
import java.awt.event.ActionListener;
import java.io.File;
import java.util.Arrays;
import java.util.HashSet;
import java.util.Set;
import java.util.TimeZone;

import javax.swing.JButton;

import org.junit.After;
import org.junit.Before;
import org.junit.Rule;
import org.junit.Test;
import org.junit.rules.TemporaryFolder;

/**
 * One test per job of the main window. Each test starts the program with ClearName.main and presses
 * the toolbar buttons with doClick, so the events go through the Traitement that ClearName attaches.
 * The Swing state is static: after each test the frames are closed, the listeners taken off the
 * buttons and the Traitement choices put back to their values at start.
 */
public class ClearNameTest {

	// 16 avril 1983 10:42:26 à Paris, la date des exemples de Traitement
	static final long DATE = 419330546000L;

	/**
	 * These read Traitement's values when this class loads, before any test changes them, so
	 * fermer can restore them.
	 */
	static final int TYPE_DATE = Traitement.choixTypeDate;
	static final String SEPARATEUR = Traitement.separateur;
	static final String THEME = Traitement.theme;

	@Rule
	public TemporaryFolder dossier = new TemporaryFolder();

	@Before
	public void demarrer() throws Exception {
		// Replaced before main so files added by an earlier test do not carry into this one.
		ClearName.lesFichiers = new ListeFichiers();
		ClearName.main(new String[0]);
		// An empty task queued with invokeAndWait returns only after the events queued before it
		// have run, so the window main sets up is ready.
		EventQueue.invokeAndWait(() -> {});
	}

	@After
	public void fermer() {
		// Disposing hides every window, so fenetreVisible cannot find one left open by an earlier
		// test.
		for (Frame frame : Frame.getFrames()) frame.dispose();
		for (JButton bouton : new JButton[] {ClearName.btnOption, ClearName.btnAjouterUnFichier,
				ClearName.btnAjouterUnDossier, ClearName.btnRename, ClearName.btnInfos}) {
			// Each main call attaches its own listeners to these static buttons, so without this
			// step one click would run a handler once per earlier test.
			for (ActionListener listeneur : bouton.getActionListeners()) bouton.removeActionListener(listeneur);
		}
		Traitement.choixTypeDate = TYPE_DATE;
		Traitement.separateur = SEPARATEUR;
		Traitement.theme = THEME;
		// Passing null makes the default zone come from the system properties again, undoing the
		// Paris setting.
		TimeZone.setDefault(null);
	}

	@Test
	public void demarrage() {
		fenetreVisible("ClearName v0.2");
		assertEquals("Aucune image !", ClearName.listeFichierPanel.getText());
	}

	@Test
	public void ajouterUneImage() throws Exception {
		File image = dossier.newFile("photo.jpg");
		// Ce que fait le bouton une fois le choix validé dans le JFileChooser
		ClearName.lesFichiers.ajouterFichier(image.getAbsolutePath());
		ClearName.lesFichiers.refreshSelection();
		assertEquals(Arrays.asList(image.getAbsolutePath()), ClearName.lesFichiers.liste);
		assertEquals("photo.jpg\n", ClearName.listeFichierPanel.getText());
	}

	@Test
	public void ajouterUnDossier() throws Exception {
		File photos = photos("a.jpg", "b.JPG", "c.jpeg", "d.png");
		new File(photos, "sous").mkdir();
		new File(photos, "sous/e.jpg").createNewFile();
		ClearName.lesFichiers.ajouterDossier(photos.getAbsolutePath());
		ClearName.lesFichiers.refreshSelection();
		assertEquals(2, ClearName.lesFichiers.liste.size());
		// Only the two top-level files are expected, not c.jpeg, d.png or sous/e.jpg. Comparing
		// sets makes the order of the panel's lines irrelevant.
		assertEquals(noms("a.jpg", "b.JPG"), noms(ClearName.listeFichierPanel.getText().split("\n")));
	}

	@Test
	public void options() throws Exception {
		EventQueue.invokeAndWait(() -> {
			ClearName.btnOption.doClick();
			Options.choixSeparateur.setSelectedItem("-");
			Options.choixDate.setSelectedIndex(1);
			Options.postTheme.setText("mer");
			// This fires the field's action as Enter would, so the example label is rebuilt with
			// the new theme.
			Options.postTheme.postActionEvent();
		});
		fenetreVisible("ClearName - Options");
		// Separator "-" and date choice 1 give year-month-day, so DATE becomes 1983-04-16,
		// followed by "-mer.jpg".
		assertEquals("Après renommage : 1983-04-16-mer.jpg", Options.exempleFichier.getText());

		EventQueue.invokeAndWait(Options.btnOk::doClick);
		assertEquals(1, Traitement.choixTypeDate);
		assertEquals("-", Traitement.separateur);
		assertEquals("mer", Traitement.theme);
		assertTrue(ClearName.InfoProg.getText().endsWith("Exemple :\n1983-04-16-mer.jpg"));
		assertFalse(Options.optionFrame.isVisible());

		EventQueue.invokeAndWait(() -> {
			// The labels "espace" and "rien" stand for a space and an empty separator.
			Options.choixSeparateur.setSelectedItem("espace");
			Options.btnOk.doClick();
		});
		assertEquals(" ", Traitement.separateur);
		EventQueue.invokeAndWait(() -> {
			Options.choixSeparateur.setSelectedItem("rien");
			Options.btnOk.doClick();
		});
		assertEquals("", Traitement.separateur);

		// Rouvertes, les fenêtres d'options gardent un seul listener par contrôle
		EventQueue.invokeAndWait(() -> {
			ClearName.btnOption.doClick();
			Options1.ouvrir();
			Options1.ouvrir();
		});
		// Clicking the button again and opening Options1 twice must each leave exactly one
		// listener, not one more per opening.
		assertEquals(1, Options.btnOk.getActionListeners().length);
		assertEquals(1, Options.postTheme.getActionListeners().length);
		assertEquals(1, Options1.choixSeparateur.getActionListeners().length);
		assertTrue(Options1.choixSeparateur.isShowing());
	}

	@Test
	public void renommerDansLesCinqFormats() throws Exception {
		// DATE is 08:42:26 UTC, so the expected 10:42:26 holds only in the Paris zone.
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
		Traitement.separateur = "-";
		Traitement.theme = "mer";
		String[] attendus = {"16-04-1983-mer", "1983-04-16-mer", "16-04-1983-10-42-26-mer",
				"1983-04-16-10-42-26-mer", DATE + "mer"};
		for (int format = 0; format < attendus.length; format++) {
			Traitement.choixTypeDate = format;
			File photos = photos("a.jpg", "b.jpg", "c.JPG");
			ClearName.lesFichiers.ajouterDossier(photos.getAbsolutePath());
			EventQueue.invokeAndWait(ClearName.btnRename::doClick);
			String nom = attendus[format];
			// All three files share one timestamp, so the second and third get -1 and -2. With
			// format 4 the raw millisecond value is glued straight to the theme.
			assertEquals(noms(nom + ".jpg", nom + "-1.jpg", nom + "-2.jpg"), noms(photos.list()));
			assertEquals("Renomage de 3 images OK", ClearName.listeFichierPanel.getText());
			assertTrue(ClearName.lesFichiers.liste.isEmpty());
		}
	}

	@Test
	public void renommerSansPasserParLesOptions() throws Exception {
		TimeZone.setDefault(TimeZone.getTimeZone("Europe/Paris"));
		File photos = photos("a.jpg", "b.JPG");
		ClearName.lesFichiers.ajouterDossier(photos.getAbsolutePath());
		EventQueue.invokeAndWait(ClearName.btnRename::doClick);
		// With Traitement's starting choices the name has no separator or theme, so the second
		// file's counter "1" is glued onto the date.
		assertEquals(noms("16041983.jpg", "160419831.jpg"), noms(photos.list()));
		assertEquals("Renomage de 2 images OK", ClearName.listeFichierPanel.getText());
	}

	@Test
	public void infos() throws Exception {
		EventQueue.invokeAndWait(ClearName.btnInfos::doClick);
		fenetreVisible("ClearName - Infos");
	}

	/** Fails unless a frame with this title is visible. */
	static void fenetreVisible(String titre) {
		// Disposed frames can still be listed, which is why visibility is checked along with the
		// title.
		for (Frame frame : Frame.getFrames()) {
			if (frame.isVisible() && titre.equals(frame.getTitle())) return;
		}
		fail("Aucune fenêtre visible : " + titre);
	}

	/** A new folder holding these empty files, all last modified at DATE. */
	File photos(String... noms) throws Exception {
		// A new folder per call keeps files renamed in an earlier loop pass out of the next count.
		File photos = dossier.newFolder();
		for (String nom : noms) {
			File fichier = new File(photos, nom);
			fichier.createNewFile();
			// The renaming reads this timestamp, so every expected name is built from DATE.
			fichier.setLastModified(DATE);
		}
		return photos;
	}

	static Set<String> noms(String... noms) {
		return new HashSet<String>(Arrays.asList(noms));
	}
}
