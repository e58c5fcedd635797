/*
 * Keeps three tables in MIDP record stores and caches them in static arrays. "HighScores" has one
 * short score plus name per level, "Levellock" has one boolean per level, and "TopFiveScore" has
 * MAX_FBSCORE int score plus name slots. Each open method opens or creates its store and fills a
 * new store with default records. Otherwise it loads records 1..N into the arrays, then sets an
 * init flag so later opens skip the load. Setters write array slot i to record i+1 and then update
 * the array. Getters load lazily when the flag is unset and close the store afterwards.
 */
package hello;

import java.io.ByteArrayInputStream;
import java.io.ByteArrayOutputStream;
import java.io.DataInputStream;
import java.io.DataOutputStream;
import java.io.IOException;

import javax.microedition.rms.RecordStore;
import javax.microedition.rms.RecordStoreException;

public class GameScore {
       /**
        * Record count of "HighScores" and "Levellock" and the size of their arrays; 0-based level
        * n is stored in record n+1, so level 0 is record 1 and level 29 is record 30.
        */
       static int MAX_LEVEL=30;
       /**
        * Slot count of "TopFiveScore"; TopFive is sized by MAX_LEVEL, but the load loop fills only
        * its first MAX_FBSCORE entries.
        */
       static int MAX_FBSCORE=11;
       public static short highScore[]=new short[MAX_LEVEL];
       public static int TopFive[]=new int[MAX_LEVEL];
       public static boolean level_flag[]=new boolean[MAX_LEVEL];
       public static String highScoreName[]=new String[MAX_FBSCORE];
       /**
        * Open handles for "HighScores", "Levellock" and "TopFiveScore"; each close method sets its
        * field back to null.
        */
       public static RecordStore myStore;
       public static RecordStore rs;
       public static RecordStore Tscore;
       /**
        * Once a flag is true, its open method still reopens the store but returns before reading,
        * so the array keeps any values set since the first load.
        */
       public static boolean highScoresHaveBeenInit=false;
       public static boolean LevellockHaveBeenInit=false;
       public static boolean TopFiveinit=false;
       final static String REC_STORE="ReadWriteRMS";

    /**
     * Leaves all three stores open, which the setters need because they write through myStore, rs
     * and Tscore.
     */
    public GameScore() {

        openHighScores();
        openLevelLock();
        openTopFiveScores();
    }

    private static void initializeLock(){
        // One serialized false is built once and the same bytes are added MAX_LEVEL times, so a
        // fresh store gets records 1 through 30 in level order.
        ByteArrayOutputStream baos=new ByteArrayOutputStream();
        DataOutputStream dos=new DataOutputStream(baos);
        byte[] b;
        try {
            try {
                dos.writeBoolean(false);
                b=baos.toByteArray();
                dos.close();
            } catch (IOException ioe) {
                // Turning the stream error into a RecordStoreException lets the single outer
                // handler close the store for either kind of failure.
                throw new RecordStoreException();
            }
            for (int i = 0; i<MAX_LEVEL; i++) {
                rs.addRecord(b, 0, b.length);

            }

        } catch (RecordStoreException rse) {

            closeLevellock();
        }
    }

    static void openLevelLock(){
        try {
            rs=RecordStore.openRecordStore("Levellock", true);
            if (LevellockHaveBeenInit) return;

            // An empty store means first use, so defaults are written instead of read.
            if (rs.getNumRecords()==0) {
                initializeLock();
            } else {
                byte[] data;
                for (int i = 0; i<MAX_LEVEL; i++) {
                    // A record ID that does not exist throws a RecordStoreException subclass,
                    // which leaves the loop through the outer catch before the init flag is set.
                    data=rs.getRecord(i+1);
                    if (data!=null) {
                        try {
                            ByteArrayInputStream bais=new ByteArrayInputStream(data);
                            DataInputStream dis=new DataInputStream(bais);
                            level_flag[i]=dis.readBoolean();
                            dis.close();
                        } catch (IOException ioe) {
                        }
                    }
                }
            }
            // Reached after either branch; on a new store level_flag is not read back and keeps
            // its default false values, which match the records just written.
            LevellockHaveBeenInit=true;
            
        } catch (RecordStoreException rse) {

        }
    }
    private static void initializeTopFiveScores() {
        ByteArrayOutputStream baos=new ByteArrayOutputStream();
        DataOutputStream dos=new DataOutputStream(baos);
        byte[] b;
        try {
            try {
                
                // Record layout is an int score followed by a UTF name, the same layout
                // setTopFiveScore writes and openTopFiveScores reads.
                dos.writeInt(0);
                dos.writeUTF("");
                b=baos.toByteArray();
                dos.close();
            } catch (IOException ioe) {
                throw new RecordStoreException();
            }
             // MAX_FBSCORE copies are added, giving records 1 through 11 for slots 0 through 10.
             for (int i = 0; i<MAX_FBSCORE; i++) {
                 Tscore.addRecord(b, 0, b.length);
             }
           

                } catch (RecordStoreException rse) {
                    closeTopFiveScore();
                }
            }
  
    private static void initializeScores() {
        ByteArrayOutputStream baos=new ByteArrayOutputStream();
        DataOutputStream dos=new DataOutputStream(baos);
        byte[] b;
        try {
            try {
               // Record layout is a short score followed by a UTF name; openHighScores reads back
               // only the short.
               dos.writeShort(0);
               dos.writeUTF("");
                b=baos.toByteArray();
                dos.close();
            } catch (IOException ioe) {
                throw new RecordStoreException();
            }
            for (int i = 0; i<MAX_LEVEL; i++) {
                myStore.addRecord(b, 0, b.length);
            }

        } catch (RecordStoreException rse) {
           closeHighScores();
        }
    }

    static void openHighScores() {
        try {
            myStore=RecordStore.openRecordStore("HighScores", true);
            if (highScoresHaveBeenInit) return;

            // On a new store highScore keeps its default zeros, matching the zero records written
            // by initializeScores.
            if (myStore.getNumRecords()==0) {
                initializeScores();
            } else {
                byte[] data;
                for(int i=0;i<MAX_LEVEL;i++){
                    data = myStore.getRecord(i + 1);
                    if(data != null){
                         try {
                    ByteArrayInputStream bais = new ByteArrayInputStream(data);
                    DataInputStream dis = new DataInputStream(bais);
                    // Only the leading short is read; the name that follows it in the record is
                    // not loaded into any array.
                    highScore[i] = dis.readShort();
                    dis.close();
                    } catch(IOException ioe) { }
                }//end if
                }//end for
            }
            highScoresHaveBeenInit=true;
        } catch (RecordStoreException rse) {

        }
    }

     static void openTopFiveScores() {
        try {

            Tscore=RecordStore.openRecordStore("TopFiveScore", true);
            if (TopFiveinit) return;

            if (Tscore.getNumRecords()==0) {
                initializeTopFiveScores();
            } else {
               byte[] data;
                for(int i=0;i<MAX_FBSCORE;i++){
                    data = Tscore.getRecord(i + 1);
                    if(data != null){
                         try {
                    ByteArrayInputStream bais = new ByteArrayInputStream(data);
                    DataInputStream dis = new DataInputStream(bais);
                    TopFive[i] = dis.readInt();
                    // The name is read after the int because setTopFiveScore writes the score
                    // first.
                    highScoreName[i] = dis.readUTF();
                    dis.close();
                    
                               
                    } catch(IOException ioe) { }
    }//end if
                }//end for
            }
            TopFiveinit=true;
        } catch (RecordStoreException rse) {

        }
    }

    /**
     * A close error is ignored and the field is nulled anyway, so a second call finds null and
     * does nothing.
     */
    static void closeHighScores() {
        if (myStore!=null) {
            try {
                myStore.closeRecordStore();
            } catch (RecordStoreException frse) { }
            myStore=null;
        }
    }

    static void closeTopFiveScore() {
        if (Tscore!=null) {
            try {
                Tscore.closeRecordStore();
            } catch (RecordStoreException frse) { }
            Tscore=null;
        }
    }
    
    static void closeLevellock(){
        if (rs!=null) {
            try {
                rs.closeRecordStore();
            } catch (RecordStoreException frse) { }
            rs=null;
        }
    }
    /**
     * Writes the flag for 0-based level to record level+1, e.g. level 4 goes to record 5, which
     * must already exist in the open rs store.
     */
    public void setlevelLock(int level,boolean lvl_lock) {
        byte[] data;
        try {
            try {
                ByteArrayOutputStream baos=new ByteArrayOutputStream();
                DataOutputStream das=new DataOutputStream(baos);
                das.writeBoolean(lvl_lock);
                data=baos.toByteArray();
                das.close();
            } catch (IOException ioe) {
                throw new RecordStoreException();
            }
            rs.setRecord(level+1, data, 0, data.length);
        } catch (RecordStoreException rse) {

        }
       // The cached flag is set after the try block, so it changes whether or not the record write
       // succeeded.
       level_flag[level]=lvl_lock;
      
    }
     /**
      * Replaces slot count, 0 to 10, as record count+1 with the int score and name, then mirrors
      * both into TopFive and highScoreName.
      */
     static void setTopFiveScore(int count,int newScore,String name) {
        byte[] data;
        try {
            try {
               
                ByteArrayOutputStream baos=new ByteArrayOutputStream();
                DataOutputStream das=new DataOutputStream(baos);
                das.writeInt(newScore);
                das.writeUTF(name);
                data=baos.toByteArray();
                das.close();
            } catch (IOException ioe) {
                throw new RecordStoreException();
            }
            Tscore.setRecord(count+1, data, 0, data.length);
        } catch (RecordStoreException rse) {

        }
        TopFive[count]=newScore;
        highScoreName[count]=name;
    }
    static void setHighScore(int level,int newScore,String name){
        // Only a strictly higher score is stored: with 120 saved, a new 120 returns here and
        // writes nothing.
        if (newScore<=highScore[level]) {
            return;
        }
        byte[] data;
        try {
            try {
                 ByteArrayOutputStream baos=new ByteArrayOutputStream();
                   DataOutputStream das = new DataOutputStream(baos);
                    // writeShort keeps only the low 16 bits, as does the cast to short below, so
                    // both wrap the same way, e.g. 40000 is stored and cached as -25536.
                    das.writeShort(newScore);
                    das.writeUTF(name);
                    data = baos.toByteArray();
                    das.close();
            } catch (IOException ioe) {
                throw new RecordStoreException();
            }
            myStore.setRecord(level + 1, data, 0, data.length);
        } catch (RecordStoreException rse) {

        }
        highScore[level]=(short) newScore;
    }
    
    static boolean getLevelLock(int Level){
        // Lazy path for callers that never constructed a GameScore: open, load and close, after
        // which rs is null until openLevelLock runs again.
        if (!LevellockHaveBeenInit) {
            openLevelLock();
            closeLevellock();
        }
     return level_flag[Level];
    }
    static short getHighScore(int level) {
        // Lazy load that closes the store afterwards, leaving myStore null for any later
        // setHighScore call until openHighScores runs again.
        if (!highScoresHaveBeenInit) {
            openHighScores();
            closeHighScores();
        }
        return highScore[level];
    }
      static int getTopFiveScore(int count) {
        // getTopFiveScore and getHighScoreName share TopFiveinit, so the first of them to run
        // loads both arrays.
        if (!TopFiveinit) {
            openTopFiveScores();
            closeTopFiveScore();
        }
        return TopFive[count];
    }
       static String getHighScoreName(int count) {
        if (!TopFiveinit) {
            openTopFiveScores();
            closeTopFiveScore();
        }
        return highScoreName[count];
    }
}
