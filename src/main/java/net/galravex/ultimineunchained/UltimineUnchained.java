/*
 * Holds the mod's identifier and a shared logger, and init only logs one startup line.
 */
package net.galravex.ultimineunchained;

import org.slf4j.Logger;
import org.slf4j.LoggerFactory;

public class UltimineUnchained 
{
	public static final String MOD_ID = "ultimineunchained";
    /**
     * Other classes can log through this static logger.
     */
    public static final Logger LOGGER = LoggerFactory.getLogger("UltimineUnchained");

    public static void init()
    {
        LOGGER.info("Ultimine Unchained loaded.");
    }

}
