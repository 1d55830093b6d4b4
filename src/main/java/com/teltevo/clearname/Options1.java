/*
 * Builds and shows a variant of the options window with its own static controls. It has a
 * seven-entry date list, a separator list of literal characters and a blank spacer label above the
 * preview. Each ouvrir call wraps the same controls in a new frame and panel and refills both
 * lists, so their first entries are selected. It also resets the preview prefix and leaves the
 * theme text as typed. A Traitement instance is attached to the button, both lists and the theme
 * field on the first call only.
 */
package com.teltevo.clearname;

import java.awt.Toolkit;

import javax.swing.DefaultComboBoxModel;
import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.JButton;
import javax.swing.JComboBox;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JTextField;
import javax.swing.JTextPane;
import javax.swing.LayoutStyle.ComponentPlacement;

@SuppressWarnings("serial")
public class Options1 extends JFrame {

	public static JPanel contentPane;
	
	/**
	 * Replaced by each ouvrir call, so only the frame from the latest call is reachable through
	 * it.
	 */
	static JFrame optionFrame;
	/**
	 * Initialised once and not cleared by ouvrir, so text typed earlier stays when the window is
	 * reopened.
	 */
	static JTextField postTheme = new JTextField("");
	static Traitement listeneur = new Traitement();
	public static JButton btnOk = new JButton("Enregistrer");
	public static JComboBox choixDate = new JComboBox();
	public static JComboBox choixSeparateur = new JComboBox();
	public static JTextPane exempleFichier = new JTextPane();

	public static void ouvrir(){
		/* Déclaration de la fenêtre des Options */
		optionFrame = new JFrame();
		contentPane = new JPanel();
		exempleFichier.setText("Après renomage : ");
		optionFrame.setContentPane(contentPane);
		optionFrame.setTitle("ClearName - Options");
		optionFrame.setIconImage(Toolkit.getDefaultToolkit().getImage(ClearName.class.getResource("/com/teltevo/clearname/res/favicon.png")));
		optionFrame.setSize(450, 300);
		optionFrame.setLocationRelativeTo(null);
		/* Déclaration de l'interface */	
		choixDate.setModel(new DefaultComboBoxModel(new String[] {"Jour_Mois_Année", "Année_Mois_Jour", "AnnéeMoisJour", "Jour_Mois_Année_Heure_Minute_Seconde", "Année_Mois_Jour_Heure_Minute_Seconde", "AnnéeMoisJourHeureMinuteSeconde", "Timestamp UNIX"}));
		// Entries are the separator characters themselves, the first an empty string, so no word
		// needs mapping to a character; the empty entry is selected after each refill.
		choixSeparateur.setModel(new DefaultComboBoxModel(new String[] {"", "_", "-"}));		
		JLabel lblseparateur = new JLabel("Choisir un separateur");
		JLabel lblprefix = new JLabel("Choisir le préfixe de renomage");
		JLabel lblTheme = new JLabel("Thème");		
		// Holds a single space. Placed between the theme row and the preview with no gap, it
		// leaves a blank line about one text row high.
		JLabel saut = new JLabel(" ");
		/* Ajout des actions possibles */
		// The controls are static, so the listener is added at the first opening only.
		if (btnOk.getActionListeners().length == 0) {
			// All four controls get the listener in one block, so btnOk's listener count alone
			// tells whether registration has been done.
			btnOk.addActionListener(listeneur);
			choixSeparateur.addActionListener(listeneur);
			choixDate.addActionListener(listeneur);
			postTheme.addActionListener(listeneur);
		}
		/* Création de la grille */
		postTheme.setColumns(10);
		// A non-resizable parallel group takes the largest preferred width of its members, which
		// sets the width the date box is stretched to.
		GroupLayout gl_contentPane = new GroupLayout(contentPane);
		// Labels, spacer and preview share the left column. The separator box and the button share
		// the right column with a non-resizable group holding the theme field and the date box, and
		// the date box stretches to that group's width.
		gl_contentPane.setHorizontalGroup(
			gl_contentPane.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_contentPane.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_contentPane.createParallelGroup(Alignment.LEADING)
						.addComponent(lblseparateur)
						.addComponent(lblprefix)
						.addComponent(lblTheme)
						.addComponent(saut)
						.addComponent(exempleFichier))
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addGroup(gl_contentPane.createParallelGroup(Alignment.LEADING)
						.addComponent(choixSeparateur, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(btnOk)
						.addGroup(gl_contentPane.createParallelGroup(Alignment.LEADING, false)
							.addComponent(postTheme)
							.addComponent(choixDate, 0, GroupLayout.DEFAULT_SIZE, Short.MAX_VALUE)))
					.addContainerGap(28, Short.MAX_VALUE))
		);
		// Three baseline rows are separated by unrelated-gap spacing. The spacer and preview are
		// stacked directly below them, then a stretchable gap with a preferred size of 137 pixels
		// leaves the button 30 pixels above the bottom.
		gl_contentPane.setVerticalGroup(
			gl_contentPane.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_contentPane.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_contentPane.createParallelGroup(Alignment.BASELINE)
						.addComponent(lblseparateur)
						.addComponent(choixSeparateur, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addGroup(gl_contentPane.createParallelGroup(Alignment.BASELINE)
						.addComponent(lblprefix)
						.addComponent(choixDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addGroup(gl_contentPane.createParallelGroup(Alignment.BASELINE)
						.addComponent(lblTheme)
						.addComponent(postTheme, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addComponent(saut)
					.addComponent(exempleFichier)
					.addPreferredGap(ComponentPlacement.RELATED, 137, Short.MAX_VALUE)
					.addComponent(btnOk)
					.addGap(30))
		);
		contentPane.setLayout(gl_contentPane);
		// Shown only after the layout is installed, so the first paint already uses it.
		optionFrame.setVisible(true);	
	}
}
