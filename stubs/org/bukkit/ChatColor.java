// Stand-in for the server's colour codes.
package org.bukkit;

public final class ChatColor {

    public static String translateAlternateColorCodes(char altColorChar, String textToTranslate) {
        char[] text = textToTranslate.toCharArray();
        for (int i = 0; i < text.length - 1; i++) {
            if (text[i] == altColorChar && "0123456789AaBbCcDdEeFfKkLlMmNnOoRr".indexOf(text[i + 1]) > -1) {
                // Unlike Bukkit, the code letter is not lowercased.
                text[i] = '\u00A7';
            }
        }
        return new String(text);
    }
}
