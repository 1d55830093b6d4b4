/*
 * Builds and shows the options window, where the user picks a date format, a separator and a theme
 * text for renamed files. The controls are static fields shared with Traitement. Traitement
 * rebuilds the preview in exempleFichier whenever a control fires. When Enregistrer is pressed, it
 * copies the choices into its own static settings and hides optionFrame. ouvrir must run before
 * any of this, because it fills the lists and attaches the listener. Each call wraps the same
 * controls in a new frame and panel and resets the lists and preview, but it keeps the typed
 * theme.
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
public class Options extends JFrame {

	public static JPanel contentPane;
	
	/**
	 * Replaced by each ouvrir call; Traitement hides the window through this field on Enregistrer,
	 * so ouvrir must have run first.
	 */
	static JFrame optionFrame;
	public static JTextPane exempleFichier = new JTextPane();
	/**
	 * Created once with empty text and not cleared by ouvrir, so the typed theme survives closing
	 * and reopening the window.
	 */
	static JTextField postTheme = new JTextField("");
	static Traitement listeneur = new Traitement();

	public static JButton btnOk = new JButton("Enregistrer");
	/**
	 * Traitement reads choixDate's selected index as the date format number and casts
	 * choixSeparateur's selected item to String, so both models must hold Strings.
	 */
	public static JComboBox choixDate = new JComboBox();
	public static JComboBox choixSeparateur = new JComboBox();
		
	public static void ouvrir(){
		/* Déclaration de la fenêtre des Options */
		optionFrame = new JFrame();
		contentPane = new JPanel();
		exempleFichier.setText("Après renommage : ");
		optionFrame.setContentPane(contentPane);
		optionFrame.setTitle("ClearName - Options");
		optionFrame.setIconImage(Toolkit.getDefaultToolkit().getImage(ClearName.class.getResource("/com/teltevo/clearname/res/cog-modifier-icone-5656-32.png")));
		optionFrame.setSize(450, 300);
		optionFrame.setLocationRelativeTo(null);
		/* Déclaration de l'interface */
		JLabel lblseparateur = new JLabel("Choisir le séparateur");
		JLabel lblFormatDate = new JLabel("Choisir le format de la date");
		JLabel lblTheme = new JLabel("Thème de la série");
		/* Ajout des actions possibles */
		// The controls are static, so the listener is added at the first opening only.
		if (btnOk.getActionListeners().length == 0) {
			// The guard checks only btnOk, which works because all four controls receive the
			// listener together in this block.
			btnOk.addActionListener(listeneur);
			choixSeparateur.addActionListener(listeneur);		
			choixDate.addActionListener(listeneur);
			postTheme.addActionListener(listeneur);
		}
		
		/* Initialisation des listes flottantes */
		choixSeparateur.setModel(new DefaultComboBoxModel(new String[] {"rien", "espace", "-", "_"}));
		// Replacing the models at each opening selects their first entries again. The date entries
		// follow Traitement's cases 0 to 4 in order, and Traitement maps the words rien and espace
		// to an empty string and a space.
		choixDate.setModel(new DefaultComboBoxModel(new String[] {"Jour Mois Année", "Année Mois Jour", "Jour Mois Année Heure Minute Seconde", "Année Mois Jour Heure Minute Seconde", "Timestamp"}));
		postTheme.setColumns(10);
		/* Création de la grille */
		GroupLayout gl_contentPane = new GroupLayout(contentPane);
		gl_contentPane.setHorizontalGroup(
			gl_contentPane.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_contentPane.createSequentialGroup()
					.addGroup(gl_contentPane.createParallelGroup(Alignment.LEADING)
						.addGroup(gl_contentPane.createSequentialGroup()
							.addContainerGap()
							.addGroup(gl_contentPane.createParallelGroup(Alignment.LEADING)
								.addComponent(lblFormatDate)
								.addComponent(lblseparateur)
								.addComponent(lblTheme))
							.addGap(52)
							.addGroup(gl_contentPane.createParallelGroup(Alignment.LEADING)
								.addComponent(choixDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
								.addComponent(postTheme, GroupLayout.PREFERRED_SIZE, 167, GroupLayout.PREFERRED_SIZE)
								.addComponent(choixSeparateur, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)))
						.addGroup(gl_contentPane.createSequentialGroup()
							.addGap(40)
							.addComponent(exempleFichier))
						.addGroup(gl_contentPane.createSequentialGroup()
							.addGap(180)
							.addComponent(btnOk)))
					.addContainerGap(38, Short.MAX_VALUE))
		);
		// Three baseline-aligned rows 18 pixels apart, 41 pixels before the preview, then a
		// stretchable gap with a preferred size of 44 pixels that keeps the button 23 pixels above
		// the bottom.
		gl_contentPane.setVerticalGroup(
			gl_contentPane.createParallelGroup(Alignment.LEADING)
				.addGroup(gl_contentPane.createSequentialGroup()
					.addContainerGap()
					.addGroup(gl_contentPane.createParallelGroup(Alignment.BASELINE)
						.addComponent(lblseparateur)
						.addComponent(choixSeparateur, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addGap(18)
					.addGroup(gl_contentPane.createParallelGroup(Alignment.BASELINE)
						.addComponent(lblFormatDate)
						.addComponent(choixDate, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE))
					.addGap(18)
					.addGroup(gl_contentPane.createParallelGroup(Alignment.BASELINE)
						.addComponent(postTheme, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
						.addComponent(lblTheme))
					.addGap(41)
					.addComponent(exempleFichier)
					.addPreferredGap(ComponentPlacement.RELATED, 44, Short.MAX_VALUE)
					.addComponent(btnOk)
					.addGap(23))
		);
		// Placing the same static controls in this new panel takes them out of the panel of any
		// earlier frame.
		contentPane.setLayout(gl_contentPane);
		optionFrame.setVisible(true);	
	}

}
