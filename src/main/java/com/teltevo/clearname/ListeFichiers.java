/*
 * Keeps a list of image paths and renames each file using its last-modified time plus the theme
 * and separator read from static fields of Traitement. Paths come in one at a time or as all .jpg
 * files directly inside a folder, and refreshSelection shows their names in
 * ClearName.listeFichierPanel. rename picks one of five naming schemes from
 * Traitement.choixTypeDate and renames each file within its own folder, counting successes in nbr.
 * It then empties the list and shows the count. A name already taken gets the separator and the
 * lowest free number counting up from 1.
 */
package com.teltevo.clearname;

import java.io.File;
import java.io.FilenameFilter;
import java.text.SimpleDateFormat;
import java.util.ArrayList;

public class ListeFichiers {

	/**
	 * Incremented once per image actually renamed by the last renameN call and shown in the status
	 * message.
	 */
	int nbr = 0;

	/**
	 * Paths are kept in the order added, and duplicates are kept too. A second entry for the same
	 * file fails its rename because the file has already moved, so it is not counted.
	 */
	ArrayList<String> liste = new ArrayList<String>();

	ArrayList<String> listenull = new ArrayList<String>();

	public void ajouterFichier(String fichier) {
		liste.add(fichier.replaceAll("\\*", File.separator));
	}

	public void ajouterDossier(String dossier) {
		File repertoire = new File(dossier);
		// Only direct children of the folder are listed, and the test ignores case, so PHOTO.JPG
		// is taken while photo.jpeg is not.
		File[] listDuRep = repertoire.listFiles(new FilenameFilter() {
			public boolean accept(File dir, String name) {
				return name.toLowerCase().endsWith(".jpg");
			}
		});
		// listFiles gives null for a folder that cannot be read or no longer exists: nothing is added.
		if (listDuRep == null) return;
		for (int i = 0; i < listDuRep.length; i++) {
			liste.add(listDuRep[i].getAbsolutePath().replaceAll("\\*", File.separator));
		}
	}

	public void lireListe() {
		for (int i = 0; i < liste.size(); i++) {
			System.out.println("Fichier" + i + " = " + liste.get(i));
		}
	}

	/**
	 * Shows only file names, one per line, so two files with the same name in different folders
	 * look alike; an empty list leaves the panel empty.
	 */
	public void refreshSelection() {
		String texte = "";
		for (int i = 0; i < liste.size(); i++) {
			File fichier = new File(liste.get(i));
			texte = texte + fichier.getName() + "\n";
		}

		ClearName.listeFichierPanel.setText(texte);
		ClearName.listeFichierPanel.repaint();
	}

	public void rename() {
		// Values 0 to 4 choose the naming scheme; any other value renames nothing, but the list is
		// still cleared below.
		switch (Traitement.choixTypeDate) {
		default:
			break;
		case 0: {
			rename0();
			break;
		}
		case 1: {
			rename1();
			break;
		}
		case 2: {
			rename2();
			break;
		}
		case 3: {
			rename3();
			break;
		}
		case 4: {
			rename4();
			break;
		}
		}
		// The list is dropped whether or not each rename worked, and the count message then
		// overwrites the empty text just set by refreshSelection.
		liste = new ArrayList<String>();
		refreshSelection();
		ClearName.listeFichierPanel.setText("Renomage de " + nbr + " images OK");
		ClearName.listeFichierPanel.repaint();
	}

	public int rename0() {
		nbr = 0;
		boolean exists;
		boolean renomme;
		int increment;

		for (int i = 0; i < liste.size(); i++) {
			File fichier = new File(liste.get(i));
			// Rebuilt for each file from the current separator. With separator "-", the pattern
			// gives 05-03-2011- for a file last modified on 5 March 2011, using the default time
			// zone.
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd"
					+ Traitement.separateur + "MM" + Traitement.separateur
					+ "yyyy" + Traitement.separateur);

			// The target is folder + date + theme + .jpg, for example 05-03-2011-vacances.jpg for
			// theme vacances. If the file is missing, lastModified returns 0 and the epoch date is
			// used; renameTo then fails and the file is not counted.
			exists = new File(fichier.getParent() + File.separator
					+ simpleDateFormat.format(fichier.lastModified())
					+ Traitement.theme + ".jpg").exists();
			if (exists) {
				increment = 0;
				// Tries suffixes 1, 2 and so on until a name is free. If 05-03-2011-vacances.jpg
				// and 05-03-2011-vacances-1.jpg exist, the file becomes 05-03-2011-vacances-2.jpg.
				// A file that already has the target name also counts as taken and gets a suffix.
				do {
					increment++;
					exists = new File(fichier.getParent() + File.separator
							+ simpleDateFormat.format(fichier.lastModified())
							+ Traitement.theme + Traitement.separateur
							+ increment + ".jpg").exists();
				} while (exists);
				renomme = fichier.renameTo(new File(fichier.getParent()
						+ File.separator
						+ simpleDateFormat.format(fichier.lastModified())
						+ Traitement.theme + Traitement.separateur + increment
						+ ".jpg"));
			} else {

				renomme = fichier.renameTo(new File(fichier.getParent()
						+ File.separator
						+ simpleDateFormat.format(fichier.lastModified())
						+ Traitement.theme + ".jpg"));

			}
			// renameTo returns false instead of throwing, so a failed rename shows up only as a
			// smaller count.
			if (renomme) nbr++;
		}
		return nbr;

	}

	public int rename1() {
		nbr = 0;
		boolean exists;
		boolean renomme;
		int increment;

		for (int i = 0; i < liste.size(); i++) {
			File fichier = new File(liste.get(i));
			// Same steps as rename0 with the year first, giving 2011-03-05- for the example date.
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy"
					+ Traitement.separateur + "MM" + Traitement.separateur
					+ "dd" + Traitement.separateur);

			exists = new File(fichier.getParent() + File.separator
					+ simpleDateFormat.format(fichier.lastModified())
					+ Traitement.theme + ".jpg").exists();
			if (exists) {
				increment = 0;
				do {
					increment++;
					exists = new File(fichier.getParent() + File.separator
							+ simpleDateFormat.format(fichier.lastModified())
							+ Traitement.theme + Traitement.separateur
							+ increment + ".jpg").exists();
				} while (exists);
				renomme = fichier.renameTo(new File(fichier.getParent()
						+ File.separator
						+ simpleDateFormat.format(fichier.lastModified())
						+ Traitement.theme + Traitement.separateur + increment
						+ ".jpg"));
			} else {

				renomme = fichier.renameTo(new File(fichier.getParent()
						+ File.separator
						+ simpleDateFormat.format(fichier.lastModified())
						+ Traitement.theme + ".jpg"));

			}
			if (renomme) nbr++;
		}
		return nbr;

	}

	public int rename2() {
		nbr = 0;
		boolean exists;
		boolean renomme;
		int increment;

		for (int i = 0; i < liste.size(); i++) {
			File fichier = new File(liste.get(i));
			// Adds the time of day, for example 05-03-2011-14-30-00- at 14:30:00, so files from
			// the same day get distinct names.
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("dd"
					+ Traitement.separateur + "MM" + Traitement.separateur
					+ "yyyy" + Traitement.separateur + "HH"
					+ Traitement.separateur + "mm" + Traitement.separateur
					+ "ss" + Traitement.separateur);

			exists = new File(fichier.getParent() + File.separator
					+ simpleDateFormat.format(fichier.lastModified())
					+ Traitement.theme + ".jpg").exists();
			if (exists) {
				increment = 0;
				do {
					increment++;
					exists = new File(fichier.getParent() + File.separator
							+ simpleDateFormat.format(fichier.lastModified())
							+ Traitement.theme + Traitement.separateur
							+ increment + ".jpg").exists();
				} while (exists);
				renomme = fichier.renameTo(new File(fichier.getParent()
						+ File.separator
						+ simpleDateFormat.format(fichier.lastModified())
						+ Traitement.theme + Traitement.separateur + increment
						+ ".jpg"));
			} else {

				renomme = fichier.renameTo(new File(fichier.getParent()
						+ File.separator
						+ simpleDateFormat.format(fichier.lastModified())
						+ Traitement.theme + ".jpg"));

			}
			if (renomme) nbr++;
		}
		return nbr;

	}

	public int rename3() {
		nbr = 0;
		boolean exists;
		boolean renomme;
		int increment;

		for (int i = 0; i < liste.size(); i++) {
			File fichier = new File(liste.get(i));
			// Year first with the time of day: 2011-03-05-14-30-00- for the example.
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat("yyyy"
					+ Traitement.separateur + "MM" + Traitement.separateur
					+ "dd" + Traitement.separateur + "HH"
					+ Traitement.separateur + "mm" + Traitement.separateur
					+ "ss" + Traitement.separateur);

			exists = new File(fichier.getParent() + File.separator
					+ simpleDateFormat.format(fichier.lastModified())
					+ Traitement.theme + ".jpg").exists();
			if (exists) {
				increment = 0;
				do {
					increment++;
					exists = new File(fichier.getParent() + File.separator
							+ simpleDateFormat.format(fichier.lastModified())
							+ Traitement.theme + Traitement.separateur
							+ increment + ".jpg").exists();
				} while (exists);
				renomme = fichier.renameTo(new File(fichier.getParent()
						+ File.separator
						+ simpleDateFormat.format(fichier.lastModified())
						+ Traitement.theme + Traitement.separateur + increment
						+ ".jpg"));
			} else {

				renomme = fichier.renameTo(new File(fichier.getParent()
						+ File.separator
						+ simpleDateFormat.format(fichier.lastModified())
						+ Traitement.theme + ".jpg"));

			}
			if (renomme) nbr++;
		}
		return nbr;

	}

	public int rename4() {
		nbr = 0;
		boolean exists;
		boolean renomme;
		int increment;

		for (int i = 0; i < liste.size(); i++) {
			File fichier = new File(liste.get(i));

			// Uses the raw millisecond count with no separator before the theme, for example
			// 1300000000000vacances.jpg for a time of 1300000000000 ms.
			exists = new File(fichier.getParent() + File.separator
					+ fichier.lastModified() + Traitement.theme + ".jpg")
					.exists();
			if (exists) {
				increment = 0;
				do {
					increment++;
					exists = new File(fichier.getParent() + File.separator
							+ fichier.lastModified() + Traitement.theme
							+ Traitement.separateur + increment + ".jpg")
							.exists();
				} while (exists);
				renomme = fichier.renameTo(new File(fichier.getParent() + File.separator
						+ fichier.lastModified() + Traitement.theme
						+ Traitement.separateur + increment + ".jpg"));
			} else {

				renomme = fichier.renameTo(new File(fichier.getParent() + File.separator
						+ fichier.lastModified() + Traitement.theme + ".jpg"));

			}
			if (renomme) nbr++;
		}
		return nbr;

	}

	/**
	 * Prints each path with its time in year, day, month, hour, minute, second order, for example
	 * 20110503143000, which differs from every rename pattern.
	 */
	public void lireDate() {
		for (int i = 0; i < liste.size(); i++) {
			File fichier = new File(liste.get(i));
			SimpleDateFormat simpleDateFormat = new SimpleDateFormat(
					"yyyyddMMHHmmss");

			System.out.println(fichier.getParent() + File.separator
					+ fichier.getName() + " - "
					+ simpleDateFormat.format(fichier.lastModified()));
		}
	}

}
