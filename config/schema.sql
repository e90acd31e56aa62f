-- Schema of the ESL server's database. Applied by scripts/database.sh; every
-- statement may run again on an existing database.

CREATE TABLE IF NOT EXISTS system_parameter (
	name VARCHAR(64) NOT NULL PRIMARY KEY,
	value VARCHAR(255)
);

-- Users, groups, roles and tasks
-- Roles a user holds, the tasks a user may do, and the tasks each role may be given.
CREATE TABLE IF NOT EXISTS roles (
	role_id TINYINT NOT NULL PRIMARY KEY,
	name VARCHAR(64) NOT NULL
);
INSERT IGNORE INTO roles VALUES (1, 'Instore user'), (2, 'System administrator'), (3, 'System configurer');

CREATE TABLE IF NOT EXISTS tasks (
	task_id TINYINT NOT NULL PRIMARY KEY,
	name VARCHAR(64) NOT NULL
);
INSERT IGNORE INTO tasks VALUES (1, 'Link and unlink'), (2, 'Items'), (3, 'Overlay printing'),
	(4, 'ESL status'), (5, 'Templates'), (6, 'ESL products'), (7, 'Basestations'), (8, 'Subcells'),
	(9, 'User management'), (10, 'Licence'), (11, 'Backup and recovery'), (12, 'Reports'),
	(13, 'Jobs'), (14, 'IR keys');

CREATE TABLE IF NOT EXISTS role_tasks (
	role_id TINYINT NOT NULL,
	task_id TINYINT NOT NULL,
	PRIMARY KEY (role_id, task_id)
);
INSERT IGNORE INTO role_tasks SELECT 1, task_id FROM tasks WHERE task_id IN (1, 2, 3, 4, 12);
INSERT IGNORE INTO role_tasks SELECT 2, task_id FROM tasks;
INSERT IGNORE INTO role_tasks SELECT 3, task_id FROM tasks WHERE task_id IN (4, 5, 6, 7, 8, 10, 11, 13, 14);

-- Password rules: least length, digits and special characters, how many of the
-- last passwords may not come back, and the days a password lasts (0: for ever).
CREATE TABLE IF NOT EXISTS complexity_rules (
	rule_id INT NOT NULL PRIMARY KEY,
	name VARCHAR(64) NOT NULL,
	pwd_length INT NOT NULL,
	nof_digits INT NOT NULL,
	nof_spec_chars INT NOT NULL,
	reuse_freq INT NOT NULL,
	expiry_days INT NOT NULL
);
INSERT IGNORE INTO complexity_rules VALUES (1, 'Basic', 6, 1, 0, 3, 90), (2, 'Strict', 10, 2, 1, 5, 30);

-- Users: the password only as SHA-256 of "user id:password" in hex; status 0
-- active, 1 inactive, 2 locked.
CREATE TABLE IF NOT EXISTS users (
	user_id VARCHAR(32) NOT NULL PRIMARY KEY,
	password CHAR(64) NOT NULL,
	name VARCHAR(130),
	phone VARCHAR(32),
	email VARCHAR(128),
	department VARCHAR(64),
	language TINYINT NOT NULL DEFAULT 0,
	role_id TINYINT NOT NULL,
	status TINYINT NOT NULL DEFAULT 0,
	failed_logins INT NOT NULL DEFAULT 0,
	must_change TINYINT NOT NULL DEFAULT 1,
	password_changed DATETIME NOT NULL DEFAULT CURRENT_TIMESTAMP,
	login_time DATETIME NULL,
	FOREIGN KEY (role_id) REFERENCES roles (role_id)
);
INSERT IGNORE INTO users (user_id, password, name, role_id)
	VALUES ('admin', SHA2('admin:admin', 256), 'Administrator', 2);

CREATE TABLE IF NOT EXISTS user_tasks (
	user_id VARCHAR(32) NOT NULL,
	task_id TINYINT NOT NULL,
	PRIMARY KEY (user_id, task_id),
	FOREIGN KEY (user_id) REFERENCES users (user_id) ON DELETE CASCADE,
	FOREIGN KEY (task_id) REFERENCES tasks (task_id)
);

CREATE TABLE IF NOT EXISTS password_history (
	entry_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
	user_id VARCHAR(32) NOT NULL,
	password CHAR(64) NOT NULL,
	FOREIGN KEY (user_id) REFERENCES users (user_id) ON DELETE CASCADE
);

CREATE TABLE IF NOT EXISTS user_groups (
	group_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(64) NOT NULL UNIQUE,
	description VARCHAR(255),
	rule_id INT NOT NULL,
	FOREIGN KEY (rule_id) REFERENCES complexity_rules (rule_id)
);
INSERT IGNORE INTO user_groups VALUES (1, 'Administrators', 'Every task', 1);

CREATE TABLE IF NOT EXISTS group_tasks (
	group_id INT NOT NULL,
	task_id TINYINT NOT NULL,
	PRIMARY KEY (group_id, task_id),
	FOREIGN KEY (group_id) REFERENCES user_groups (group_id) ON DELETE CASCADE,
	FOREIGN KEY (task_id) REFERENCES tasks (task_id)
);
INSERT IGNORE INTO group_tasks SELECT 1, task_id FROM tasks;

CREATE TABLE IF NOT EXISTS group_users (
	group_id INT NOT NULL,
	user_id VARCHAR(32) NOT NULL,
	PRIMARY KEY (group_id, user_id),
	FOREIGN KEY (group_id) REFERENCES user_groups (group_id) ON DELETE CASCADE,
	FOREIGN KEY (user_id) REFERENCES users (user_id) ON DELETE CASCADE
);
INSERT IGNORE INTO group_users VALUES (1, 'admin');

-- Items and price file import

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

-- Licence
CREATE TABLE IF NOT EXISTS license_key (
	id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
	license_key TEXT NOT NULL
);

-- ESLs, links and updates
-- The labels (ESLs) by barcode, with their id, ESL type and home subcell, and what the server knows of
-- their state (0 OK, 1 failed, 2 roaming, 3 waiting for their first page, 5 unlink failed): low battery
-- (1), bad display (1), where they were last heard (subcell and transceiver) and the checksum of the
-- page they last acknowledged; the template their page shows when not their view's.
CREATE TABLE IF NOT EXISTS pricer_label (
	barcode VARCHAR(32) NOT NULL PRIMARY KEY,
	pl_id BIGINT NOT NULL UNIQUE,
	type_id INT NOT NULL,
	home_subcell VARCHAR(32) NOT NULL,
	state TINYINT NOT NULL,
	battery_low TINYINT NOT NULL,
	bad_display TINYINT NOT NULL,
	location VARCHAR(64),
	page_crc INT NOT NULL,
	template VARCHAR(64)
);

-- The items each label is linked to, the first (position 0) the one its page shows, each in a model.
CREATE TABLE IF NOT EXISTS pl_link (
	barcode VARCHAR(32) NOT NULL,
	position INT NOT NULL,
	item_id VARCHAR(64) NOT NULL,
	model_id VARCHAR(16) NOT NULL,
	PRIMARY KEY (barcode, item_id),
	INDEX (item_id),
	FOREIGN KEY (barcode) REFERENCES pricer_label (barcode) ON DELETE CASCADE
);

-- Every page that a label acknowledged, with the item it shows, the item's department and the time.
CREATE TABLE IF NOT EXISTS pl_update (
	id BIGINT AUTO_INCREMENT PRIMARY KEY,
	barcode VARCHAR(32) NOT NULL,
	item_id VARCHAR(64) NOT NULL,
	department VARCHAR(255),
	updated TIMESTAMP(3) NOT NULL DEFAULT CURRENT_TIMESTAMP(3),
	INDEX (updated)
);

-- Whether a label that does not answer in its home subcell is looked for in the other subcells.
INSERT IGNORE INTO system_parameter VALUES ('RoamingSwitch', 'true');


-- Status, statistics and the web window
-- The labels that failed a request, once a day each: whether they had been heard before (1: they did not
-- answer) or never (0: lost), and the department of the item their page shows. Kept by a trigger on
-- pricer_label that the server makes at start, as the database user, so that backups bring it back.
CREATE TABLE IF NOT EXISTS pl_failure (
	barcode VARCHAR(32) NOT NULL,
	day DATE NOT NULL,
	heard TINYINT NOT NULL,
	department VARCHAR(255),
	PRIMARY KEY (barcode, day),
	INDEX (day)
);

-- Basestations and transceivers
-- A basestation by its address (host:port, or a name that config/Communication.properties maps to
-- one), with its assigned transceivers as port:cable in the basestation's count, such as [0:0, 1:0].
CREATE TABLE IF NOT EXISTS basestation (
	address VARCHAR(255) NOT NULL PRIMARY KEY,
	name VARCHAR(64) NOT NULL UNIQUE,
	transceivers VARCHAR(2048) NOT NULL DEFAULT ''
);

-- Subcells
-- A subcell: transceivers of one basestation, as port:cable counted from 1 (such as [1:1, 2:1]), with
-- the communication profile of its frames, the time of its last change (ms) and its state (1: disabled).
CREATE TABLE IF NOT EXISTS subcell (
	subcell_id VARCHAR(32) NOT NULL PRIMARY KEY,
	profile VARCHAR(64) NOT NULL,
	bs_address VARCHAR(255) NOT NULL,
	transceivers VARCHAR(2048) NOT NULL,
	back_office INT NOT NULL,
	mode INT NOT NULL,
	changed BIGINT NOT NULL,
	state INT NOT NULL,
	FOREIGN KEY (bs_address) REFERENCES basestation (address) ON UPDATE CASCADE ON DELETE CASCADE
);

-- ESL types, products, models and views; templates, fonts and images

-- ESL types: the device file (config/devices) that gives each its display, its
-- view category (C3, D1, DM), pages, and the ESL product it belongs to.
CREATE TABLE IF NOT EXISTS esl_type (
	type_id INT NOT NULL PRIMARY KEY,
	device_file VARCHAR(64) NOT NULL,
	esl_category VARCHAR(8) NOT NULL,
	no_of_pages VARCHAR(8),
	second_price_page VARCHAR(8),
	product_name VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS esl_model (
	model_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(64) NOT NULL UNIQUE
);

-- ESL products, and the view each shows for a model and an item IPF, with the
-- view type (price, info or off).
CREATE TABLE IF NOT EXISTS pl_product (
	name VARCHAR(64) NOT NULL PRIMARY KEY,
	esl_category VARCHAR(8) NOT NULL,
	default_model INT,
	off_view VARCHAR(64)
);

CREATE TABLE IF NOT EXISTS pl_product_model (
	product_name VARCHAR(64) NOT NULL,
	model_id INT NOT NULL,
	ipf_name VARCHAR(64) NOT NULL,
	view_name VARCHAR(64) NOT NULL,
	view_type VARCHAR(8),
	PRIMARY KEY (product_name, model_id, ipf_name, view_name),
	FOREIGN KEY (product_name) REFERENCES pl_product (name) ON DELETE CASCADE,
	FOREIGN KEY (model_id) REFERENCES esl_model (model_id)
);

-- Views, each the serialized RemoteView of its category.
CREATE TABLE IF NOT EXISTS esl_view (
	name VARCHAR(64) NOT NULL PRIMARY KEY,
	view BLOB NOT NULL
);

-- Templates, each the serialized RemoteTemplate with its fields.
CREATE TABLE IF NOT EXISTS template (
	template_id SMALLINT NOT NULL AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(64) NOT NULL UNIQUE,
	template MEDIUMBLOB NOT NULL
);

-- ESL (bitmap) fonts.
CREATE TABLE IF NOT EXISTS esl_font (
	font_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
	description VARCHAR(128),
	font_number TINYINT,
	height INT,
	width INT,
	width_half INT,
	no_half INT,
	no_full INT,
	image_name VARCHAR(255)
);

-- The images that templates may show; the files are in images/ under the server's working directory.
CREATE TABLE IF NOT EXISTS template_image (
	image_id INT NOT NULL AUTO_INCREMENT PRIMARY KEY,
	name VARCHAR(255) NOT NULL UNIQUE
);

-- Whether the template editor may export templates.
INSERT IGNORE INTO system_parameter VALUES ('ExportTemplate', 'true');

-- Overlay printing
-- Overlay print requests: the overlay of an item, for a label or not, in a batch (by id and name), drawn
-- in an overlay model (a template), with its copies, order number and aisle, who asked for it, and its
-- state (0 new, 1 changed: the item had an overlay before, or the request changed after it was printed,
-- 2 printed, 4 print failure).
CREATE TABLE IF NOT EXISTS overlay_request (
	request_id BIGINT AUTO_INCREMENT PRIMARY KEY,
	batch_id INT NOT NULL,
	batch_name VARCHAR(64) NOT NULL,
	barcode VARCHAR(32),
	item_id VARCHAR(64) NOT NULL,
	model VARCHAR(64) NOT NULL,
	copies INT NOT NULL,
	order_number VARCHAR(64),
	aisle VARCHAR(64),
	user_id VARCHAR(32),
	state TINYINT NOT NULL,
	created DATETIME(3) NOT NULL DEFAULT CURRENT_TIMESTAMP(3),
	printed DATETIME(3),
	INDEX (batch_id),
	INDEX (item_id)
);

-- The overlay model (template) of the overlays that are asked for labels.
INSERT IGNORE INTO system_parameter VALUES ('OverlayModel', 'Overlay');

-- IR keys
-- The IR keys by barcode, with their description, the key code they last answered with and their state
-- (OK: the store's key code, Other code, Failed: not reached).
CREATE TABLE IF NOT EXISTS ir_key (
	barcode VARCHAR(32) NOT NULL PRIMARY KEY,
	description VARCHAR(255),
	key_code VARCHAR(64),
	state VARCHAR(16) NOT NULL
);

-- The store's key code, that the IR keys are given.
INSERT IGNORE INTO system_parameter VALUES ('IRKeyCode', '1234');

-- Jobs and schedules

-- The scheduled jobs: each runs the server operation its type names at the times
-- its schedule gives; next_run is NULL when it is not to run again.
CREATE TABLE IF NOT EXISTS scheduled_job (
	job_id BIGINT NOT NULL PRIMARY KEY,
	job_type VARCHAR(64) NOT NULL,
	frequency VARCHAR(16) NOT NULL,
	valid_for_months VARCHAR(16),
	day VARCHAR(16),
	date_of_month VARCHAR(16),
	start_time VARCHAR(16) NOT NULL,
	duration VARCHAR(16),
	parameter TEXT,
	name VARCHAR(255),
	status VARCHAR(16) NOT NULL,
	next_run DATETIME(3)
);

-- Reports
