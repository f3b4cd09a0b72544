/*
 * Turns a level asset into an ItemList. loadLevel reads level/<n>.mml whole into a string, falling
 * back to level/1.mml when that asset can't be opened, then splits the text into records on "<;>".
 * Each record is split on "<:>" into a position and a key-value body read with ":" and ";". Its K,
 * X, Tag, RanMax and RanMin keys become one ItemData via addItem.
 */
package com.jalsatec.PunscshMoudsepalaoshdfu.level;

import android.content.Context;

import com.jalsatec.PunscshMoudsepalaoshdfu.MainGame.MouseKind;
import com.evdeno.AUtility.DebugLog;
import com.evdeno.util.StringMap;
import com.evdeno.parse.KeyValueParser;
import com.evdeno.util2.ValueCodec;

import java.io.BufferedReader;
import java.io.InputStream;
import java.io.InputStreamReader;
import java.io.Reader;
import java.io.StringWriter;
import java.io.Writer;

public class LevelLoader  {

	Context context;
	
	public LevelLoader(Context _context) {
		
		context = _context;
	}
	
	public ItemList getLevel(int _number) {
		
		return loadLevel(_number);
	}
	
	
	void addItem(ItemList list, float _position, MouseKind _type, int _x, String _tag, int _rmax, int _rmin) {
		
		ItemData data = new ItemData();
		data.position = _position;
		data.type = _type;
		data.x = _x;
		
		// A non-null kind is solid, except Hedgehog; a null kind leaves solid at 0.
		if (data.type != null) data.solid = 1;
		if (data.type == MouseKind.Hedgehog) data.solid = 0;
		
		data.tag = _tag;
		
		data.randomMax = _rmax;
		data.randomMin = _rmin;
		
		list.add(data);
	}
	
	
	public ItemList loadLevel(int _number) {
		
		String mml = "";
		char[] buffer = new char[1024];
		
		Writer writer = new StringWriter();
		
		try  {

			String name = "level/" + _number + ".mml";
			
			InputStream input;

			try {
			
				input = context.getAssets().open(name);
			}
			catch (Exception e) {
				
				//认定为到头了，改读level 1
				input = context.getAssets().open("level/1.mml");
			}
			
			Reader reader = new BufferedReader(new InputStreamReader(input));

			int n;

			// Copies the asset in chunks of up to 1024 chars until read returns -1.
			while ((n = reader.read(buffer)) != -1) {

				writer.write(buffer, 0, n);
			}

			mml = writer.toString();

			input.close();
			reader.close();
			writer. close();
		}
		catch (Exception e) {
			
			DebugLog.counter = 0;
		}

		ItemList level = new ItemList();
		
		// Only CRLF pairs are dropped, and this happens before splitting, so line breaks between
		// records vanish; lone newlines stay in the text.
		mml = mml.replace("\r\n", ""); // for windows
		String[] items = mml.split("<;>");

		String[] item;
		
		for (int i = 0; i < items.length; i++) {
			
			item = items[i].split("<:>");
			
			float position = ValueCodec.toFloat(item[0]);
			StringMap data = KeyValueParser.parse(item[1], ":", ";", false);

			// The K value is read with -1 as its fallback before being passed to fromOrdinal.
			MouseKind type = MouseKind.fromOrdinal(ValueCodec.toInt(data.getString("K"), -1));
			int x = ValueCodec.toInt(data.getString("X"));
			int y = ValueCodec.toInt(data.getString("Y")); //useless
			String tag = data.getString("Tag");
			
			int rmax = ValueCodec.toInt(data.getString("RanMax"));
			int rmin = ValueCodec.toInt(data.getString("RanMin"));
			
			addItem(level, position, type, x, tag, rmax, rmin);
		}
		
		if (level.size() == 0) DebugLog.counter = 0;
		
		return level;
	}
}
