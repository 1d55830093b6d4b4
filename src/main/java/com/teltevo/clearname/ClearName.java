/*
 * Builds and shows the main window of a photo renaming tool: a toolbar of five icon buttons sits
 * above a split pane. The left side of the split pane holds a status text and the right side lists
 * the selected files. The buttons, both text panes and the file list are static so other classes
 * can reach them directly; ListeFichiers writes into listeFichierPanel. Every button reports to
 * the one Traitement listener held by the instance. main builds the window on the Swing event
 * thread, and the look and feel is switched only after all components exist.
 */
package com.teltevo.clearname;

import java.awt.BorderLayout;
import java.awt.EventQueue;
import java.awt.Toolkit;

import javax.swing.ImageIcon;
import javax.swing.JButton;
import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JSplitPane;
import javax.swing.JTextPane;
import javax.swing.JToolBar;
import javax.swing.SwingUtilities;
import javax.swing.UIManager;

public class ClearName {

	/**
	 * Shown in the window title and also read by Help for its version label, so one change updates
	 * both.
	 */
	public static String numeroVersion = "0.2"; 
	
	public static JButton btnAjouterUnDossier = new JButton("");
	public static JButton btnAjouterUnFichier = new JButton("");
	public static JButton btnRename = new JButton("");
	public static JButton btnOption = new JButton("");
	public static JButton btnInfos = new JButton("");

	/**
	 * One Traitement instance is registered on all five buttons, so it receives every toolbar
	 * click.
	 */
	Traitement listeneur = new Traitement();

	/**
	 * Created once when the class loads; it holds the paths to rename and writes its own results
	 * into listeFichierPanel.
	 */
	public static ListeFichiers lesFichiers = new ListeFichiers();
	public static JTextPane InfoProg = new JTextPane();

	private JFrame frmClearnameV;
	private final JScrollPane scrollPane = new JScrollPane();
	public static JTextPane listeFichierPanel = new JTextPane();

	/**
	 * Launch the application.
	 */
	public static void main(String[] args) {
		// Construction and display run on the event dispatch thread; an exception while building
		// is printed and the window is not shown.
		EventQueue.invokeLater(new Runnable() {
			public void run() {
				try {
					ClearName window = new ClearName();
					window.frmClearnameV.setVisible(true);
				} catch (Exception e) {
					e.printStackTrace();
				}
			}
		});
	}

	/**
	 * Create the application.
	 */
	public ClearName() {
		initialize();
	}

	/**
	 * Initialize the contents of the frame.
	 */
	private void initialize() {
		frmClearnameV = new JFrame();
		frmClearnameV.setTitle("ClearName v" + numeroVersion);

		frmClearnameV.setIconImage(Toolkit.getDefaultToolkit().getImage(ClearName.class.getResource("/com/teltevo/clearname/res/favicon.png")));
		// Places the window at screen position 100,100 with a size of 560 by 400 pixels; closing
		// it ends the whole program.
		frmClearnameV.setBounds(100, 100, 560, 400);
		frmClearnameV.setDefaultCloseOperation(JFrame.EXIT_ON_CLOSE);

		JToolBar toolBar = new JToolBar();
		toolBar.setFloatable(false);
		frmClearnameV.getContentPane().add(toolBar, BorderLayout.NORTH);

		btnAjouterUnFichier.setToolTipText("Ajouter une image à la liste");

		btnAjouterUnFichier.setIcon(new ImageIcon(ClearName.class.getResource("/com/teltevo/clearname/res/image-ajouter32.png")));
		btnAjouterUnFichier.addActionListener(listeneur);

		btnOption.addActionListener(listeneur);
		btnOption.setToolTipText("Options");

		btnOption.setIcon(new ImageIcon(ClearName.class.getResource("/com/teltevo/clearname/res/cog-modifier-icone-5656-32.png")));
		// Toolbar order follows these add calls, not the order in which the buttons are
		// configured: options, add file, add folder, rename, infos.
		toolBar.add(btnOption);
		toolBar.add(btnAjouterUnFichier);

		btnAjouterUnDossier.setToolTipText("Ajouter toutes les images d'un dossier à la liste");

		btnAjouterUnDossier.setIcon(new ImageIcon(ClearName.class.getResource("/com/teltevo/clearname/res/dossier-ajouter32.png")));
		btnAjouterUnDossier.addActionListener(listeneur);

		toolBar.add(btnAjouterUnDossier);

		btnRename.setToolTipText("Renomer toutes les images de la liste");
		btnRename.setIcon(new ImageIcon(ClearName.class.getResource("/com/teltevo/clearname/res/crayon-aller-icone-8538-32.png")));
		btnRename.addActionListener(listeneur);
		toolBar.add(btnRename);
		
		btnInfos.setToolTipText("qu'est-ce ?");

		btnInfos.setIcon(new ImageIcon(ClearName.class.getResource("/com/teltevo/clearname/res/linformation-icone-4011-32.png")));
		btnInfos.addActionListener(listeneur);
		toolBar.add(btnInfos);

		JSplitPane splitPane = new JSplitPane();
		// The left pane gets 45 percent of any extra width when the split pane is resized.
		splitPane.setResizeWeight(0.45);
		frmClearnameV.getContentPane().add(splitPane, BorderLayout.CENTER);

		InfoProg.setText("Vous devez choisir le type de renomage que vous souhaitez via le menu Option.\n\n");
		InfoProg.repaint();

		splitPane.setLeftComponent(InfoProg);

		splitPane.setRightComponent(scrollPane);

		// Stays until ListeFichiers replaces the text on a refresh or rename.
		listeFichierPanel.setText("Aucune image !");
		scrollPane.setViewportView(listeFichierPanel);

		try {
			// On failure, for example on a platform without this look and feel, the error is only
			// logged and the default look stays. On success the window built above takes it on.
			UIManager.setLookAndFeel("com.sun.java.swing.plaf.windows.WindowsLookAndFeel");
			SwingUtilities.updateComponentTreeUI(frmClearnameV);
		} catch (Exception e) {
			System.err.println("Error: " + e.getMessage());
		}
	}
}
