/*
 * Reads the mod's settings from a properties file under config, named by the mod id, into one
 * shared static table; each getter parses its key again on every call and uses a default when the
 * key is absent.
 */
package net.galravex.ultimineunchained;

import java.io.FileReader;
import java.io.IOException;
import java.util.Properties;

public class ModConfig
{
    private static final Properties SETTINGS = new Properties();

    public static void load()
    {
        // Clearing first means a reload drops keys that the file no longer holds.
        SETTINGS.clear();
        try (FileReader reader = new FileReader("config/" + UltimineUnchained.MOD_ID + ".properties"))
        {
            SETTINGS.load(reader);
        }
        catch (IOException e)
        {
            // No file: every setting keeps its default.
        }
    }

    public static boolean getAllowHarderBlocks()
    {
        return Boolean.parseBoolean(SETTINGS.getProperty("allowHarderBlocks", "false"));
    }

    public static double getDurabilityPercentage()
    {
        return Double.parseDouble(SETTINGS.getProperty("durabilityPercentage", "1.0"));
    }

    public static int getDurabilityFlatBlocks()
    {
        return Integer.parseInt(SETTINGS.getProperty("durabilityFlatBlocks", "1"));
    }
}
