/*
 * Persists the concrete subclass's own fields to an Android SharedPreferences file by reflection,
 * using each field's name as its key. The file name is fixed in the constructor.
 * loadFromPreferences reads every eligible field, saveToPreferences writes them all in one commit,
 * and saveOneFieldToPreferences writes a single named field. Only int, long, boolean, float,
 * double, String and Date fields are handled, and load and save must keep the same key and
 * encoding for each type so that a saved value reads back.
 */
package com.evdeno.AUtility.store;

import android.content.Context;
import android.content.SharedPreferences;
import android.util.Log;

import com.evdeno.AUtility.DebugLog;

import java.lang.reflect.Field;
import java.lang.reflect.Modifier;
import java.util.Date;

public abstract class PreferencesSuper extends StoreBase {
    protected Context mContext;
    private String mExtraSaveName;
    protected String mPREF_FileName;

    /**
     * Subclasses must implement this; nothing in this class calls it.
     */
    public abstract void setDefaultValueAndSave();

    /**
     * The file is named after the runtime subclass, so a subclass a.b.Settings uses file
     * a.b.Settings and each subclass gets its own file.
     */
    public PreferencesSuper(Context pContext) {
        this.mContext = pContext;
        this.mPREF_FileName = getClass().getName();
    }

    /**
     * pExtraSaveName becomes the whole file name, without the class name, and mExtraSaveName stays
     * null.
     */
    public PreferencesSuper(Context pContext, boolean isUserBased, String pExtraSaveName) {
        this.mContext = pContext;
        this.mPREF_FileName = pExtraSaveName;
    }

    /**
     * The extra name is appended only when it is non-empty. Settings with "p1" gives file
     * Settings.p1, while null or "" gives plain Settings, the same file the one-argument
     * constructor uses.
     */
    public PreferencesSuper(Context pContext, String pExtraSaveName) {
        this.mContext = pContext;
        this.mExtraSaveName = pExtraSaveName;
        this.mPREF_FileName = getClass().getName();
        if (this.mExtraSaveName != null && this.mExtraSaveName.length() > 0) {
            this.mPREF_FileName = this.mPREF_FileName + "." + this.mExtraSaveName;
        }
    }

    /**
     * A missing key gets the type default used below (0, false, "" and so on), so a new file
     * resets every eligible field. getDeclaredFields returns only fields declared in the concrete
     * class, not inherited ones, and static fields that pass the modifier filter are loaded too.
     */
    public void loadFromPreferences() {
        try {
            SharedPreferences shared = this.mContext.getSharedPreferences(this.mPREF_FileName, Context.MODE_PRIVATE);
            Field[] fields = getClass().getDeclaredFields();
            // Only non-private, non-protected, non-final fields of the subclass are persisted.
            for (int i = 0; i < fields.length; i++) {
                int modifiers = fields[i].getModifiers();
                if (!Modifier.isPrivate(modifiers) && !Modifier.isProtected(modifiers) && !Modifier.isFinal(modifiers)) {
                    // Package-private fields of a subclass in another package need this.
                    fields[i].setAccessible(true);
                    // A field whose type matches none of these branches keeps its current value.
                    if (fields[i].getType() == Integer.TYPE) {
                        fields[i].setInt(this, shared.getInt(fields[i].getName(), 0));
                    } else if (fields[i].getType() == Long.TYPE) {
                        fields[i].setLong(this, shared.getLong(fields[i].getName(), 0L));
                    } else if (fields[i].getType() == Boolean.TYPE) {
                        fields[i].setBoolean(this, shared.getBoolean(fields[i].getName(), false));
                    } else if (fields[i].getType() == Float.TYPE) {
                        fields[i].setFloat(this, shared.getFloat(fields[i].getName(), 0.0f));
                    } else if (fields[i].getType() == Double.TYPE) {
                        fields[i].setDouble(this, com.evdeno.util2.ValueCodec.toDouble(shared.getString(fields[i].getName(), "0")));
                    } else if (fields[i].getType() == String.class) {
                        fields[i].set(this, shared.getString(fields[i].getName(), ""));
                    } else if (fields[i].getType() == Date.class) {
                        fields[i].set(this, com.evdeno.util2.ValueCodec.parseDate(shared.getString(fields[i].getName(), "")));
                    }
                }
            }
        } catch (Exception e) {
            Log.e("Debug", String.valueOf(e.getMessage()));
        }
    }

    /**
     * Writes one field by name. The key is the field name, so after a rename, values saved under
     * the old name are no longer read.
     */
    public void saveOneFieldToPreferences(String fieldName) {
        try {
            SharedPreferences shared = this.mContext.getSharedPreferences(this.mPREF_FileName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = shared.edit();
            Field[] fields = getClass().getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                if (fields[i].getName().equals(fieldName)) {
                    int modifiers = fields[i].getModifiers();
                    // A field that loadFromPreferences would skip returns here before commit, so
                    // nothing is written.
                    if (Modifier.isPrivate(modifiers) || Modifier.isProtected(modifiers) || Modifier.isFinal(modifiers)) {
                        return;
                    }
                    fields[i].setAccessible(true);
                    if (fields[i].getType() == Integer.TYPE) {
                        editor.putInt(fields[i].getName(), fields[i].getInt(this));
                    } else if (fields[i].getType() == Long.TYPE) {
                        editor.putLong(fields[i].getName(), fields[i].getLong(this));
                    } else if (fields[i].getType() == Boolean.TYPE) {
                        editor.putBoolean(fields[i].getName(), fields[i].getBoolean(this));
                    } else if (fields[i].getType() == Float.TYPE) {
                        editor.putFloat(fields[i].getName(), fields[i].getFloat(this));
                    } else if (fields[i].getType() == Double.TYPE) {
                        editor.putString(fields[i].getName(), com.evdeno.util2.ValueCodec.toText(fields[i].getDouble(this)));
                    } else if (fields[i].getType() == String.class) {
                        editor.putString(fields[i].getName(), com.evdeno.util2.ValueCodec.toText(fields[i].get(this)));
                    } else if (fields[i].getType() == Date.class) {
                        editor.putString(fields[i].getName(), com.evdeno.util2.ValueCodec.formatDate((Date) fields[i].get(this)));
                    }
                    // Field names are unique within a class, so the search stops at the first
                    // match. An unknown name or an unsupported type leaves the editor empty, and
                    // the commit below stores no change.
                    break;
                }
            }
            editor.commit();
        } catch (Exception e) {
            // An exception before commit leaves the stored file unchanged.
            DebugLog.failWith(e.getMessage());
        }
    }

    /**
     * All changes are built in one editor and committed once, so an exception part way through
     * leaves the file as it was rather than half written.
     */
    public void saveToPreferences() {
        try {
            SharedPreferences shared = this.mContext.getSharedPreferences(this.mPREF_FileName, Context.MODE_PRIVATE);
            SharedPreferences.Editor editor = shared.edit();
            Field[] fields = getClass().getDeclaredFields();
            for (int i = 0; i < fields.length; i++) {
                int modifiers = fields[i].getModifiers();
                if (!Modifier.isPrivate(modifiers) && !Modifier.isProtected(modifiers) && !Modifier.isFinal(modifiers)) {
                    fields[i].setAccessible(true);
                    if (fields[i].getType() == Integer.TYPE) {
                        editor.putInt(fields[i].getName(), fields[i].getInt(this));
                    } else if (fields[i].getType() == Long.TYPE) {
                        editor.putLong(fields[i].getName(), fields[i].getLong(this));
                    } else if (fields[i].getType() == Boolean.TYPE) {
                        editor.putBoolean(fields[i].getName(), fields[i].getBoolean(this));
                    } else if (fields[i].getType() == Float.TYPE) {
                        editor.putFloat(fields[i].getName(), fields[i].getFloat(this));
                    } else if (fields[i].getType() == Double.TYPE) {
                        // This uses the same string encoding as saveOneFieldToPreferences, which
                        // loadFromPreferences expects when it reads doubles back.
                        editor.putString(fields[i].getName(), com.evdeno.util2.ValueCodec.toText(fields[i].getDouble(this)));
                    } else if (fields[i].getType() == String.class) {
                        editor.putString(fields[i].getName(), com.evdeno.util2.ValueCodec.toText(fields[i].get(this)));
                    } else if (fields[i].getType() == Date.class) {
                        editor.putString(fields[i].getName(), com.evdeno.util2.ValueCodec.formatDate((Date) fields[i].get(this)));
                    }
                }
            }
            editor.commit();
        } catch (Exception e) {
            Log.e("Debug", String.valueOf(e.getMessage()));
        }
    }
}
