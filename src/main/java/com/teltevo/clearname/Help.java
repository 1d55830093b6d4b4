/*
 * Opens an information window describing the tool: a logo, a list of this version's features, a
 * short description, a link label and the version string from ClearName.numeroVersion. Everything
 * is built inside the static method ouvrir, which creates a fresh frame and panel on each call. It
 * stores them in the static fields, replacing the previous references. The components are placed
 * with a GroupLayout whose horizontal and vertical groups must each include every component. The
 * frame is then sized, centred on screen and shown.
 */
package com.teltevo.clearname;

import java.awt.Font;
import java.awt.Toolkit;

import javax.swing.GroupLayout;
import javax.swing.GroupLayout.Alignment;
import javax.swing.ImageIcon;
import javax.swing.JFrame;
import javax.swing.JLabel;
import javax.swing.JPanel;
import javax.swing.JSeparator;
import javax.swing.LayoutStyle.ComponentPlacement;

public class Help extends JFrame {
	
	/**
	 * Replaced on every ouvrir call, so it refers only to the panel of the most recently opened
	 * window.
	 */
	public static JPanel contentPane;
	
	static JFrame helpFrame;
	
	/**
	 * Earlier frames are not reused. Closing this one disposes of it and does not end the program.
	 */
	public static void ouvrir()
    {
		helpFrame = new JFrame();
		helpFrame.setDefaultCloseOperation(JFrame.DISPOSE_ON_CLOSE);
		contentPane = new JPanel();
		helpFrame.setContentPane(contentPane);
		
		JLabel lblDescription = new JLabel("Cette application vous permet de renommer facilement vos photos (jpg)");
		lblDescription.setFont(new Font("Tahoma", Font.ITALIC, 11));
		
		final JLabel lblVersion = new JLabel("ClearName v"+ ClearName.numeroVersion + " - Zarvo©2011");
		lblVersion.setFont(new Font("Tahoma", Font.PLAIN, 12));
				
		JLabel lblLogo = new JLabel("");
		lblLogo.setIcon(new ImageIcon(ClearName.class.getResource("/com/teltevo/clearname/res/logo.png")));
		
		JLabel lblClearnameV = new JLabel("ClearName v0.2 :");
		lblClearnameV.setFont(new Font("Tahoma", Font.BOLD, 11));
		
		JLabel lblPossibiliteDeChoisir = new JLabel("Possibilité de choisir un séparateur dans le format de renommage");
		lblPossibiliteDeChoisir.setFont(new Font("Tahoma", Font.PLAIN, 11));
		
		JLabel lblChangementDeDesign = new JLabel("Changement de design des écrans");
		lblChangementDeDesign.setFont(new Font("Tahoma", Font.PLAIN, 11));
	
		JLabel lblNumerotationLogiqueSi = new JLabel("Numérotation logique si plusieurs images ont le même nom");
		lblNumerotationLogiqueSi.setFont(new Font("Tahoma", Font.PLAIN, 11));
		
		JLabel lblLienVersLes = new JLabel("Lien vers les Trolls !");
		lblLienVersLes.setFont(new Font("Tahoma", Font.PLAIN, 11));
		
		JSeparator separateurHaut = new JSeparator();
		
		JSeparator separateurBas = new JSeparator();
		
		final JLabel lblLien = new JLabel();
		// The HTML only styles the text as a link; a JLabel has no click handling of its own and
		// none is added here, so clicking it opens nothing.
		lblLien.setText("<html><a href=\"http://fr.trolls.example\">http://fr.trolls.example</a></html>");
		
		
		// The layout is built for contentPane, and it still applies after helpFrame.setLayout
		// below because JFrame forwards that call to its content pane, which is this same panel.
		GroupLayout gl_contentPane = new GroupLayout(contentPane);
		// Horizontally each row is its own sequential group. Link and version share one row, and a
		// gap of at least 77 pushes the version to the right edge. The heading sits left of a
		// column of four feature labels. The logo is offset 86 pixels and the description 35.
		gl_contentPane.setHorizontalGroup(
			gl_contentPane.createParallelGroup(Alignment.LEADING)
				.addGroup(Alignment.TRAILING, gl_contentPane.createSequentialGroup()
					.addComponent(lblLien, GroupLayout.PREFERRED_SIZE, 191, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED, 77, Short.MAX_VALUE)
					.addComponent(lblVersion)
					.addContainerGap())
				.addGroup(gl_contentPane.createSequentialGroup()
					.addComponent(separateurHaut, GroupLayout.DEFAULT_SIZE, 425, Short.MAX_VALUE)
					.addContainerGap())
				.addGroup(gl_contentPane.createSequentialGroup()
					.addComponent(lblClearnameV)
					.addPreferredGap(ComponentPlacement.UNRELATED)
					.addGroup(gl_contentPane.createParallelGroup(Alignment.LEADING)
						.addComponent(lblChangementDeDesign)
						.addComponent(lblLienVersLes)
						.addComponent(lblNumerotationLogiqueSi)
						.addComponent(lblPossibiliteDeChoisir))
					.addGap(20))
				.addGroup(gl_contentPane.createSequentialGroup()
					.addComponent(separateurBas, GroupLayout.PREFERRED_SIZE, 425, GroupLayout.PREFERRED_SIZE)
					.addContainerGap())
				.addGroup(gl_contentPane.createSequentialGroup()
					.addGap(86)
					.addComponent(lblLogo, GroupLayout.PREFERRED_SIZE, 256, GroupLayout.PREFERRED_SIZE)
					.addContainerGap(93, Short.MAX_VALUE))
				.addGroup(gl_contentPane.createSequentialGroup()
					.addGap(35)
					.addComponent(lblDescription)
					.addContainerGap(56, Short.MAX_VALUE))
		);
		// Vertically the logo is 142 pixels tall and the heading shares a baseline with the first
		// feature label. The gap of at least 40 after the lower separator absorbs any extra height
		// above the description and the link-and-version row.
		gl_contentPane.setVerticalGroup(
			gl_contentPane.createParallelGroup(Alignment.TRAILING)
				.addGroup(gl_contentPane.createSequentialGroup()
					.addComponent(lblLogo, GroupLayout.PREFERRED_SIZE, 142, GroupLayout.PREFERRED_SIZE)
					.addGap(17)
					.addComponent(separateurHaut, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addGroup(gl_contentPane.createParallelGroup(Alignment.BASELINE)
						.addComponent(lblClearnameV)
						.addComponent(lblPossibiliteDeChoisir))
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(lblChangementDeDesign)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(lblNumerotationLogiqueSi)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(lblLienVersLes)
					.addPreferredGap(ComponentPlacement.RELATED)
					.addComponent(separateurBas, GroupLayout.PREFERRED_SIZE, GroupLayout.DEFAULT_SIZE, GroupLayout.PREFERRED_SIZE)
					.addPreferredGap(ComponentPlacement.RELATED, 40, Short.MAX_VALUE)
					.addComponent(lblDescription)
					.addGap(34)
					.addGroup(gl_contentPane.createParallelGroup(Alignment.BASELINE)
						.addComponent(lblLien)
						.addComponent(lblVersion)))
		);
		helpFrame.setLayout(gl_contentPane);

		
		helpFrame.setTitle("ClearName - Infos");
		helpFrame.setIconImage(Toolkit.getDefaultToolkit().getImage(Help.class.getResource("/com/teltevo/clearname/res/favicon.png")));
		// Size is set before centring because setLocationRelativeTo(null) centres the frame using
		// its current size.
		helpFrame.setSize(450, 400);
		helpFrame.setLocationRelativeTo(null);
		helpFrame.setVisible(true);
    }
}
