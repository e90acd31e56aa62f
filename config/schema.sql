-- Schema of the ESL server's database. Applied by scripts/database.sh; every
-- statement may run again on an existing database.

CREATE TABLE IF NOT EXISTS system_parameter (
	name VARCHAR(64) NOT NULL PRIMARY KEY,
	value VARCHAR(255)
);
