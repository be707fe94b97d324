/*
 * Keeps three lists of document paths (favorites, recents and shares) in the private
 * SharedPreferences file named by APP_DOC, and turns them back into File objects for the screens
 * that show them. Every writer reads the stored set, builds a new HashSet from it, changes that
 * copy and saves it with apply(). Recent entries hold "path]milliseconds", and their readers split
 * on "]" to sort or rebuild them. Renaming on disk (rename) and updating the stored paths
 * (changeNameFile) are separate calls, so a caller must make both to keep the lists in step.
 */
package com.sysafen.docx.word.reader.util

import android.content.Context
import android.util.Log
import android.widget.Toast
import com.sysafen.docx.word.reader.R
import com.sysafen.docx.word.reader.model.FileTimeModel
import java.io.File
import java.util.Calendar

object Utils {
    private const val APP_DOC = "AppDoc"
    private const val KEY_PATH_FAV = "KeyPathFav"
    private const val KEY_PATH_RECENT = "KeyPathRecent"
    private const val KEY_PATH_SHARE = "KeyPathShare"

    /**
     * Reads the long stored under the path itself as the key, or 0 if there is none. In this
     * object only setFileShare writes such a value, and it writes a negative one.
     */
    fun getAccessTimeFile(path: String, context: Context): Long {
        val prefs = context.getSharedPreferences(APP_DOC, Context.MODE_PRIVATE)
        return prefs.getLong(path, 0)
    }

    /**
     * Replaces any older recent entry for this path with a fresh "path]now". For example,
     * {"/a.docx]100"} called with "/a.docx" at time 200 becomes {"/a.docx]200"}.
     */
    fun setFileRecent(path: String, context: Context) {
        val prefs = context.getSharedPreferences(APP_DOC, Context.MODE_PRIVATE)
        try {
            // Recent entries are stored as "path]timestamp"
            val set = prefs.getStringSet(KEY_PATH_RECENT, HashSet())

            set!!.removeIf {
                // The path part is the text before the first "]".
                val fileRecent = it.split("]")[0]
                fileRecent == path
            }

            // putStringSet receives this new set, not the instance that getStringSet returned.
            val newRecent: MutableSet<String> = HashSet()

            newRecent.addAll(set)

            newRecent.add(path + "]" + Calendar.getInstance().timeInMillis)
            val editor = prefs.edit()
            Log.e("xxxx2", path)
            Log.e("xxxx2", set.size.toString())
            editor.putStringSet(KEY_PATH_RECENT, newRecent)
            editor.apply()
        } catch (e: Exception) {
            Log.e("xxxx2", "Exception")
        }
    }

    /**
     * Returns the recent files newest first. For example, {"/a]100", "/b]300", "/c"} gives /b, /a,
     * /c, because an entry without a timestamp counts as time 0.
     */
    fun getAllFileRecents(context: Context): ArrayList<File> {
        val paths: MutableSet<String>
        val prefs = context.getSharedPreferences(APP_DOC, Context.MODE_PRIVATE)
        val recents = ArrayList<File>()
        val list = ArrayList<FileTimeModel>()
        try {
            paths = prefs.getStringSet(KEY_PATH_RECENT, HashSet())!!
            Log.e("getAllFileRecents", "getAllFileRecents")
            paths.forEach {
                Log.e("xxxx", it)
                val fileRecent = it.split("]")[0]

                var time = 0L

                try {
                    // A missing second part (IndexOutOfBounds) or non-numeric text leaves time at
                    // 0 and does not drop the entry.
                    time = it.split("]")[1].toLong()
                } catch (_: Exception) {
                }

                val file = File(fileRecent)
                val fileTimeModel = FileTimeModel(file, time, fileRecent)
                list.add(fileTimeModel)
            }

        } catch (ignore: Exception) {
        }

        if (list.size > 1) {
            list.sortByDescending { x -> x.time }
        }
        Log.e("yyyy", list.size.toString())
        list.forEach {
            recents.add(it.file)
        }
        return recents

    }

    /**
     * Exact string match against the stored share set. Returns false when no set has been saved
     * yet.
     */
    fun isFileFileShare(path: String, context: Context): Boolean {
        val prefs = context.getSharedPreferences(APP_DOC, Context.MODE_PRIVATE)

        val shares = prefs.getStringSet(KEY_PATH_SHARE, null) ?: return false

        if (shares.contains(path))
            return true
        return false

    }

    /**
     * Adds the path to the share set and records a share time under the path key.
     */
    fun setFileShare(context: Context, path: String) {
        val prefs = context.getSharedPreferences(APP_DOC, Context.MODE_PRIVATE)

        val shares = prefs.getStringSet(KEY_PATH_SHARE, null)

        val set: MutableSet<String> = HashSet()
        set.add(path)

        if (shares != null) {
            // The path is already in set, so this removal does not change the saved result.
            shares.remove(path)
            set.addAll(shares)
        }
        val editor = prefs.edit()
        editor.putStringSet(KEY_PATH_SHARE, set)
        // The value is negated, so at time 1000 getAccessTimeFile later returns -1000 for this
        // path.
        editor.putLong(path, - System.currentTimeMillis())
        editor.apply()
    }

    fun isFileFavorite(path: String, context: Context): Boolean {
        val prefs = context.getSharedPreferences(APP_DOC, Context.MODE_PRIVATE)

        val fav = prefs.getStringSet(KEY_PATH_FAV, null) ?: return false

        if (fav.contains(path))
            return true
        return false

    }

    /**
     * Adding a path that is already present, or removing one that is absent, leaves the set
     * unchanged, but the set is still written back.
     */
    fun setFileFavorite(path: String, context: Context, isFavorite: Boolean) {
        val prefs = context.getSharedPreferences(APP_DOC, Context.MODE_PRIVATE)

        val fav = prefs.getStringSet(KEY_PATH_FAV, null)
        val set: MutableSet<String> = HashSet()
        if (fav != null) {
            set.addAll(fav)
        }

        if (isFavorite) {
            set.add(path)
        } else {
            set.remove(path)
        }
        val editor = prefs.edit()
        editor.putStringSet(KEY_PATH_FAV, set)
        editor.apply()
    }

    /**
     * The order follows the set's iteration order and is not sorted.
     */
    fun getAllFileFavorites(context: Context): ArrayList<File> {
        val prefs = context.getSharedPreferences(APP_DOC, Context.MODE_PRIVATE)
        val favorites = ArrayList<File>()
        val fav: Set<String>? = prefs.getStringSet(KEY_PATH_FAV, null)
        Log.e("Favorites", fav.toString())
        if (fav != null) {
            for (pathFav in fav) {
                favorites.add(File(pathFav))
            }
        }
        return favorites

    }

    fun getAllFileShare(context: Context): ArrayList<File> {
        val prefs = context.getSharedPreferences(APP_DOC, Context.MODE_PRIVATE)
        val files = ArrayList<File>()
        val shares = prefs.getStringSet(KEY_PATH_SHARE, null)
        if (shares != null) {
            for (pathShare in shares) {
                files.add(File(pathShare))
            }
        }
        return files

    }

    /**
     * Renames the file within its own parent directory. If the target name already exists, it
     * returns the original file with no toast. With a null context no toast is shown. Returns the
     * new File only when renameTo succeeds, and otherwise the unchanged original. The stored lists
     * are not touched here.
     */
    fun rename(context: Context?, file: File, str: String): File {

        val to = File(file.parent + "/" + str)
        if (to.exists()) {
            return file
        }

        val ret = file.renameTo(to)

        if (ret) {
            context?.let { Toast.makeText(it, it.getString(R.string.sucess_rename), Toast.LENGTH_SHORT).show() }
            return to
        } else {

            context?.let { Toast.makeText(it, it.getString(R.string.err_rename), Toast.LENGTH_SHORT).show() }
        }
        return file
    }

    /**
     * Each helper reads and applies its own key separately, in the order recents, favorites,
     * shares.
     */
    fun changeNameFile(context: Context, pathRemove: String, pathNew: String) {
        renameFileInRecents(context, pathRemove, pathNew);
        renameFileInFavorites(context, pathRemove, pathNew);
        renameFileInFileShare(context, pathRemove, pathNew);
    }

    /**
     * Only the three lists are changed. The file on disk and the long stored under its path stay
     * as they are.
     */
    fun deleteNameFile(context: Context, pathDelete: String) {
        deleteFileInRecents(context, pathDelete);
        deleteFileInFavorites(context, pathDelete);
        deleteFileInFileShare(context, pathDelete);
    }

    /**
     * Rebuilds every recent entry from its path and timestamp. pathRemove is cut at its first "]",
     * so either a plain path or a full entry matches. For example, "/a]100" with "/a" → "/b"
     * becomes "/b]100". When nothing is stored, an empty set is written.
     */
    fun renameFileInRecents(context: Context, pathRemove: String, pathNew: String) {
        val prefs = context.getSharedPreferences(APP_DOC, Context.MODE_PRIVATE)
        val paths: Set<String>? = prefs.getStringSet(KEY_PATH_RECENT, null)
        val newRecent = HashSet<String>()
        Log.e("KEY_PATH_RECENT", paths.toString())
        if (paths != null) {
            paths.forEach {
                val fileRecent = it.split("]")[0]
                var time = 0L

                try {
                    // The timestamp comes from the last "]" segment. An entry without "]" fails
                    // toLong and is rewritten as "path]0".
                    time = it.split("]")[it.split("]").size - 1].toLong()
                } catch (_: Exception) {
                }
                if (fileRecent == pathRemove.split("]")[0]) {
                    newRecent.add(pathNew + "]" + time)
                } else {
                    newRecent.add(fileRecent + "]" + time)
                }
            }
        }

        val editor = prefs.edit()

        editor.putStringSet(KEY_PATH_RECENT, newRecent)
        editor.apply()

    }

    /**
     * Compares paths exactly, with no cutting of pathDelete. If no set is stored, the !! throws,
     * the exception is caught, and null is passed to putStringSet, which removes the key.
     */
    fun deleteFileInRecents(context: Context, pathDelete: String) {
        val prefs = context.getSharedPreferences(APP_DOC, Context.MODE_PRIVATE)

        val paths = prefs.getStringSet(KEY_PATH_RECENT, null)?.toMutableSet()
        try {
            paths!!.removeIf {
                val fileRecent = it.split(Regex("]"))[0]
                fileRecent == pathDelete
            }
        } catch (_: Exception) {
        }

        val editor = prefs.edit()
        editor.putStringSet(KEY_PATH_RECENT, paths)
        editor.apply()

    }

    fun deleteFileInFavorites(context: Context, pathDelete: String) {
        val prefs = context.getSharedPreferences(APP_DOC, Context.MODE_PRIVATE)
        // A missing set stays null, and putting null removes the key.
        val fav = prefs.getStringSet(KEY_PATH_FAV, null)?.toMutableSet()
        fav?.remove(pathDelete)
        val editor = prefs.edit()
        editor.putStringSet(KEY_PATH_FAV, fav)
        editor.apply()

    }

    fun deleteFileInFileShare(context: Context, pathDelete: String) {
        val prefs = context.getSharedPreferences(APP_DOC, Context.MODE_PRIVATE)
        val shares = prefs.getStringSet(KEY_PATH_SHARE, null)?.toMutableSet()
        shares?.remove(pathDelete)
        val editor = prefs.edit()
        editor.putStringSet(KEY_PATH_SHARE, shares)
        editor.apply()

    }

    /**
     * Exact match. A stored set always comes back, even an empty one, and without duplicates if
     * pathNew was already a favorite.
     */
    fun renameFileInFavorites(context: Context, pathRemove: String, pathNew: String) {
        val prefs = context.getSharedPreferences(APP_DOC, Context.MODE_PRIVATE)
        val fav = prefs.getStringSet(KEY_PATH_FAV, null)
        val newFav = HashSet<String>()
        if (fav != null) {
            for (pathFav in fav) {
                if (pathFav == pathRemove) {
                    newFav.add(pathNew)
                } else {
                    newFav.add(pathFav)
                }
            }
        }
        val editor = prefs.edit()
        editor.putStringSet(KEY_PATH_FAV, newFav)
        editor.apply()

    }

    /**
     * Same rule as favorites, applied to the share set. The long stored under the old path is not
     * moved to the new one.
     */
    fun renameFileInFileShare(context: Context, pathRemove: String, pathNew: String) {
        val prefs = context.getSharedPreferences(APP_DOC, Context.MODE_PRIVATE)
        val shares = prefs.getStringSet(KEY_PATH_SHARE, null)
        val newShares = HashSet<String>()
        if (shares != null) {
            for (pathShare in shares) {
                if (pathShare == pathRemove) {
                    newShares.add(pathNew)
                } else {
                    newShares.add(pathShare)
                }
            }
        }
        val editor = prefs.edit()
        editor.putStringSet(KEY_PATH_SHARE, newShares)
        editor.apply()

    }
}
