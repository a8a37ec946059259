-- A stand-in for the TTS engine's static voice database (assets/ja-JP/walk/ttsstatic.db), which is
-- not available. tools/resources.py builds it into the app's assets with python's sqlite3.
-- NTTtsCache.initialize copies it through TtsStaticDbHelper and reads the language of meta row 1
-- (synthesis runs only for ja-JP); TtsCacheManager.findCache looks sounds up in tts_cache_t, which
-- holds none here, so a lookup finds no sound in it.
-- The columns are those of the engine's cache database (TtsDynamicOpenHelper.createTables).
CREATE TABLE tts_meta_t (id INTEGER PRIMARY KEY,version INTEGER,engine TEXT,type TEXT,language TEXT);
CREATE TABLE tts_cache_t (id INTEGER PRIMARY KEY,sys_ver INTEGER,engine TEXT,speaker INTEGER,speaker_rev INTEGER,type INTEGER,text TEXT NOT NULL,volume INTEGER,speed INTEGER,pitch INTEGER,depth INTEGER,latitude INTEGER,longitude INTEGER,data BLOB,codec TEXT NOT NULL,timestamp INTEGER, UNIQUE(engine,speaker,type,text,volume,speed,pitch,depth,latitude,longitude));
INSERT INTO tts_meta_t (id,version,engine,type,language) VALUES(1, 0, 'ts', 'walk', 'ja-JP');
