-- Schema of the ESL server's database. Applied by scripts/database.sh; every
-- statement may run again on an existing database.

CREATE TABLE IF NOT EXISTS system_parameter (
	name VARCHAR(64) NOT NULL PRIMARY KEY,
	value VARCHAR(255)
);

-- Users, groups, roles and tasks (G2, G3)

-- Items and price file import (G4, G5)

-- The item properties that items may have, with their type (TEXT or NUMERIC).
CREATE TABLE IF NOT EXISTS item_property_type (
	name VARCHAR(64) NOT NULL PRIMARY KEY,
	type VARCHAR(16) NOT NULL
);
INSERT IGNORE INTO item_property_type VALUES ('ITEMID', 'TEXT'), ('ITEM_NAME', 'TEXT'),
	('ITEMDPTIDREF', 'TEXT'), ('ITEMIPF', 'TEXT'), ('PRICE', 'NUMERIC'), ('UNIT', 'TEXT');

-- The properties of each item; every item has its ITEMID row.
CREATE TABLE IF NOT EXISTS item_property (
	item_id VARCHAR(64) NOT NULL,
	name VARCHAR(64) NOT NULL,
	value VARCHAR(255),
	PRIMARY KEY (item_id, name)
);

-- Every change of an item property, with the value it had before.
CREATE TABLE IF NOT EXISTS item_history (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	item_id VARCHAR(64) NOT NULL,
	name VARCHAR(64) NOT NULL,
	old_value VARCHAR(255),
	changed TIMESTAMP(3) NOT NULL DEFAULT CURRENT_TIMESTAMP(3),
	INDEX (item_id)
);

-- What each price file import did; the columns are named as RemotePFIStatus names them.
CREATE TABLE IF NOT EXISTS pfi_status (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	dataFileName VARCHAR(255),
	dataFilePath VARCHAR(1024),
	dataFileSize VARCHAR(32),
	dataFileTimeStamp DATETIME(3),
	totalNoOfRecords INT,
	noOfRecordsProcesed INT,
	noOfRecordsFailed INT,
	timeStarted DATETIME(3),
	timeEnded DATETIME(3),
	exceptionMessage TEXT
);

-- Licence (G15)
