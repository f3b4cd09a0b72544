/*
 * Asset paths for the stage backgrounds and the how-to screens, held as mutable public statics.
 * BackgroundManager picks one of the four background paths by stage and compares it with the stage
 * texture's current asset name, so these strings must match the asset files that loadRegion opens.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.MainGame;

public class ImagePaths
{
	public static String backgroundA="MainGame/Background/BackgroundA03.jpg";
	public static String backgroundB="MainGame/Background/BackgroundB01.jpg";
	public static String backgroundD="MainGame/Background/BackgroundD01.jpg";
	public static String backgroundE="MainGame/Background/BackgroundE01.jpg";
	
	public static String howTo01="HowTo/HowTo01.png";
	public static String howTo02="HowTo/HowTo02.png";
	public static String howTo03="HowTo/HowTo03.png";
	public static String howTo04="HowTo/HowTo04.png";
	public static String howTo05="HowTo/HowTo05.png";
	public static String howTo06="HowTo/HowTo06.png";
	public static String howTo07="HowTo/HowTo07.png";
	public static String howTo08="HowTo/HowTo08.png";

}
