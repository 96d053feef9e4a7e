/*
 * Holds one numeric ID together with its English and Chinese text.
 */
package Zendalio.Eyejump;

public class LangInfo {

		public LangInfo(int _ID, String _English, String _Chinese) 
		{
			ID = _ID;
			English = _English;
			Chinese = _Chinese;
		}
		
		public int ID;
		public String English;
		public String Chinese;
	}
