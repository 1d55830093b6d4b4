package com.teltevo.clearname;

import java.awt.event.ActionEvent;
import java.awt.event.ActionListener;

import javax.swing.JFileChooser;

public class Traitement implements ActionListener{

	/* 	
	 * 
	 * 			Type de formatage de la date
	 * 
	 * 0 : Jour Mois Année
	 * 1 : Année Mois Jour
	 * 2 : Jour Mois Année Heure Minute Seconde
	 * 3 : Année Mois Jour Heure Minute Seconde
	 * 4 : Timestamp
	 * 
	 */
	
	// Format de la date sélectionné par défaut après le lancement du logiciel
	public static int choixTypeDate = 0;
	// Thème de la série ajouté au nom après la date
	public static String theme = "";
	// Séparateur de la date (Jour-Mois-Année : caractère -> separateur)
	public static String separateur = "";
		
	/**
	 * Single handler for the main window and the Options window. Each branch is a separate if
	 * matched on source identity, so only the branch for the component that fired runs.
	 */
	@Override
	public void actionPerformed(ActionEvent event) {
		
		Object source = event.getSource();
		
		// Bouton "Ajouter un dossier"
		if(source == ClearName.btnAjouterUnDossier){
			// Création d'une nouvelle fenêtre de type "fileChooser" (Sélection d'un dossier / fichier)
			JFileChooser chooser = new JFileChooser();
			
			// On ne sélectionne que des dossiers
			chooser.setFileSelectionMode(JFileChooser.DIRECTORIES_ONLY);
			
			// Création de la fenêtre et récupération de la sélection
			int returnVal = chooser.showOpenDialog(null);
			
			// Si l'utilisateur valide la sélection
			if(returnVal == JFileChooser.APPROVE_OPTION) {
	    	      ClearName.lesFichiers.ajouterDossier(chooser.getSelectedFile().getAbsolutePath());
	    	}
			// Runs whether or not the dialog was approved.
			ClearName.lesFichiers.refreshSelection();
		}
		
		// Bouton "Ajouter un fichier"
		if(source == ClearName.btnAjouterUnFichier){
			// Création d'une nouvelle fenêtre de type "fileChooser" (Sélection d'un dossier / fichier)
			JFileChooser chooser = new JFileChooser();
			
			// Création de la fenêtre et récupération de la sélection
			int returnVal = chooser.showOpenDialog(null);
			
			// Si l'utilisateur valide la sélection
			if(returnVal == JFileChooser.APPROVE_OPTION) {
				ClearName.lesFichiers.ajouterFichier(chooser.getSelectedFile().getAbsolutePath());
			}
			ClearName.lesFichiers.refreshSelection();
		}
				
		// Si on appuie sur "Options"
		if(source == ClearName.btnOption){
			Options.ouvrir();
		}
		
		// Si on appuie sur "Renomer"
		if(source == ClearName.btnRename){
			ClearName.lesFichiers.rename();
		}
		
		// Si on appuie sur "Aide"
		if(source == ClearName.btnInfos){
			Help.ouvrir();
		}
		
		// Si on appuie sur "Enregistrer"
		if(source == Options.btnOk){
			choixTypeDate = Options.choixDate.getSelectedIndex();
			// theme is only set here, so it stays empty until Enregistrer is first pressed.
			theme = Options.postTheme.getText();
			separateur = (String) Options.choixSeparateur.getSelectedItem();
			// The == comparison matches only because the combo items are string literals, which
			// Java interns. A label built at runtime would not be converted.
			if(separateur == "espace") separateur = " "; 
			if(separateur == "rien") separateur = "";
			// With separator "-" and theme "mer", case 0 shows 16-04-1983-mer.jpg. The separator
			// is still added before an empty theme, giving 16-04-1983-.jpg. An index of -1 matches
			// no case and leaves the text unchanged.
			switch (choixTypeDate){
				case 0 : ClearName.InfoProg.setText("Format de la date :\nJour"+ separateur +"Mois"+ separateur +"Année\n\n"
													+ "Thème de la série :\n"+ theme +"\n\nExemple :\n16"+separateur+"04"+ separateur +"1983"+separateur+Options.postTheme.getText()+".jpg"); break;
				case 1 : ClearName.InfoProg.setText("Format de la date :\nAnnée"+ separateur +"Mois"+ separateur +"Jour\n\n"
													+ "Thème de la série :\n"+ theme +"\n\nExemple :\n1983"+separateur+"04"+ separateur +"16"+separateur+Options.postTheme.getText()+".jpg");break;
				case 2 : ClearName.InfoProg.setText("Format de la date :\nJour"+ separateur +"Mois"+ separateur +"Année"+ separateur +"Heure"+ separateur +"Minute"+ separateur +"Seconde\n\n"
													+ "Thème de la série\n"+ theme +"\n\nExemple :\n16"+separateur+"04"+ separateur +"1983"+separateur+"10"+separateur+"42"+separateur+"26"+separateur+Options.postTheme.getText()+".jpg");break;
				case 3 : ClearName.InfoProg.setText("Format de la date :\nAnnée"+ separateur +"Mois"+ separateur +"Jour"+ separateur +"Heure"+ separateur +"Minute"+ separateur +"Seconde\n\n"
													+ "Thème de la série :\n"+ theme +"\n\nExemple :\n1983"+separateur+"04"+ separateur +"16"+separateur+"10"+separateur+"42"+separateur+"26"+separateur+Options.postTheme.getText()+".jpg");break;
				case 4 : ClearName.InfoProg.setText("Format de la date :\nTimestamp UNIX\n\n"
													+ "Thème de la série :\n"+ theme +"\n\nExemple :\n419330546"+separateur+Options.postTheme.getText()+".jpg");break;
			}
			ClearName.InfoProg.repaint();
			// Only hides the frame. The next Options.ouvrir builds another frame.
			Options.optionFrame.setVisible(false);
		}
		
		// Si on modifie les parametres
		
		if(source == Options.postTheme || source == Options.choixSeparateur || source == Options.choixDate ){
			// Fires on a combo selection or on Enter in the theme field. Typing alone does not
			// update the preview.
			choixTypeDate = Options.choixDate.getSelectedIndex();
			separateur = (String) Options.choixSeparateur.getSelectedItem();
			if(separateur == "espace") separateur = " "; 
			if(separateur == "rien") separateur = "";
			String formatDateExemple = "";
				switch (choixTypeDate){
					case 0 : formatDateExemple = "16"+separateur+"04"+ separateur +"1983"; break;
					case 1 : formatDateExemple = "1983"+separateur+"04"+ separateur +"16";break;
					case 2 : formatDateExemple = "16"+separateur+"04"+ separateur +"1983"+separateur+"10"+separateur+"42"+separateur+"26";break;
					case 3 : formatDateExemple = "1983"+separateur+"04"+ separateur +"16"+separateur+"10"+separateur+"42"+separateur+"26";break;
					// The timestamp example has no inner separators, but one is still placed
					// between it and the theme.
					case 4 : formatDateExemple = "419330546";break;
			}
			// Reads the theme straight from the field rather than from theme, which is only
			// updated by Enregistrer.
			Options.exempleFichier.setText("Après renommage : "+formatDateExemple+separateur+ Options.postTheme.getText()+".jpg");
			Options.exempleFichier.repaint();
		}
	}
}
